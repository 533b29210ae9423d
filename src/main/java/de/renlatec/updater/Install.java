/*
 * Downloads the client jar and then the updater jar on a thread that starts once the constructor
 * has tied a progress-bar updater to the window's bar.
 */
package de.renlatec.updater;

import de.renlatec.updater.gui.Gui;
import de.renlatec.updater.gui.ProgressBarUpdater;
import de.renlatec.updater.main.Main;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class Install extends Thread {

	public Install(Gui gui) {
		new ProgressBarUpdater(gui.getProgressBar());
		this.start();
	}

	@Override
	public void run() {
		try {
			// A failure in the first download skips the second, and the IOException is only
			// printed.
			download(Main.URL_CLIENT);
			download(Main.URL_UPDATER);
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	// Saves the file under the name that ends its URL, then moves the bar on by half.
	private void download(final String urlPath) throws IOException {
		// For example, ".../client/client.jar" yields client.jar, which is written relative to the
		// working directory.
		final String name = urlPath.substring(urlPath.lastIndexOf('/') + 1);
		try (InputStream in = new URL(urlPath).openStream(); OutputStream out = new FileOutputStream(name)) {
			in.transferTo(out);
		}
		Main.send("Installed", name);
		for (int i = 0; i < 5; i++)
			ProgressBarUpdater.next();
	}
}
