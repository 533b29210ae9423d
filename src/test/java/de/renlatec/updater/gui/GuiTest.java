/*
 * Tests the Gui against a loopback HTTP server that serves stubs/client, so no outside network is
 * needed: one test checks the title, numbered info and version label, and the other clicks Install
 * and compares the saved jars byte for byte.
 */
package de.renlatec.updater.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import de.renlatec.updater.main.Main;

import java.awt.Container;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class GuiTest {

	private static final File STUBS = new File(System.getProperty("basedir"), "stubs/client");

	// Serves stubs/client/ on loopback and points updater.url at it before Main is loaded.
	@BeforeClass
	public static void serveStubs() throws Exception {
		// Port 0 lets the system choose a free port, which is read back below to build the URL.
		final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/client/", exchange -> {
			// substring(8) drops the eight-character "/client/" prefix, so /client/client.jar maps
			// to stubs/client/client.jar.
			final byte[] body = Files.readAllBytes(new File(STUBS, exchange.getRequestURI().getPath().substring(8)).toPath());
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.setProperty("updater.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/client/");
	}

	@Test
	public void showsVersionAndNumberedInfo() {
		final Gui gui = new Gui(new Main());
		final Container pane = gui.getContentPane();
		assertEquals("Mada Client 1.1", gui.getTitle());
		assertEquals("Update Info: \n1. Faster start\n2. Fixed menu\n3. New icons\n", ((JTextArea) pane.getComponent(1)).getText());
		assertEquals("V 1.1", ((JLabel) pane.getComponent(2)).getText());
		gui.dispose();
	}

	@Test
	public void installSavesBothFiles() throws Exception {
		final String[] names = { "client.jar", "updater.jar" };
		// Removing earlier copies first means the comparison can pass only on files written by
		// this run.
		for (final String name : names)
			new File(name).delete();
		final Gui gui = new Gui(new Main());
		// Swing components must be used on the event dispatch thread, so the click runs there and
		// the test waits for it.
		SwingUtilities.invokeAndWait(gui.getInstallButton()::doClick);
		// Polls every 20 ms for at most 500 rounds, about 10 seconds, until the bar reaches 100.
		for (int i = 0; i < 500 && gui.getProgressBar().getValue() < 100; i++)
			Thread.sleep(20);
		assertEquals(100, gui.getProgressBar().getValue());
		assertFalse(gui.getInstallButton().isVisible());
		for (final String name : names)
			assertArrayEquals(Files.readAllBytes(new File(STUBS, name).toPath()), Files.readAllBytes(new File(name).toPath()));
		gui.dispose();
	}
}
