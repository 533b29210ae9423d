/*
 * Entry point that downloads an info page from a base URL, which the updater.url system property
 * can override, reads its Version and New entries, and then opens a Gui that shows them.
 */
package de.renlatec.updater.main;

import de.renlatec.updater.UrlHelper;
import de.renlatec.updater.gui.Gui;

public class Main {

	public static final String URL_BASE = System.getProperty("updater.url", "https://updates.example/client/");
	public static final String URL_INFO = URL_BASE + "README.md";
	public static String URL_CLIENT = URL_BASE + "client.jar";
	public static String URL_UPDATER = URL_BASE + "updater.jar";

	private String version;
	private Main main = this;
	private String[] info;

	public Main() {
		// All info is fetched in the constructor, before any window opens; a failed fetch throws
		// here.
		final String urlCode = UrlHelper.getUrlSourceCode(URL_INFO);

		this.version = UrlHelper.getInfo(urlCode, "Version");
		// The New value is split on ", " into the entries that the Gui lists with numbers.
		this.info = UrlHelper.getArray(urlCode, "New");
	}

	public static void main(String[] args) {
		new Main().start();
	}

	private void start() {
		new Gui(main);
	}

	public String[] getInfo() {
		return info;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * Prints the pair as "text: value" to standard output.
	 */
	public static void send(String text, String value) {
		System.out.println(text + ": " + value);
	}
}
