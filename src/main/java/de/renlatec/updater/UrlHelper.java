/*
 * Reads a page over a URL into one string and extracts "label: value" entries from it; getArray
 * builds on getInfo, which also prints each value it finds.
 */
package de.renlatec.updater;

import de.renlatec.updater.main.Main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;

public class UrlHelper {

	public static String getUrlSourceCode(final String urlPath) {
		try (final Reader urlReader = new InputStreamReader(new URL(urlPath).openStream());
				final BufferedReader reader = new BufferedReader(urlReader)) {
			String line = null;
			String code = "";
			// readLine strips line endings, so the lines are joined with no separator between
			// them.
			while ((line = reader.readLine()) != null)
				code = code + line;
			return code;
		} catch (final IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// Returns the text after "<contains>: " up to the next tag
	public static String getInfo(final String text, final String contains) {
		// For text "Version: 1.2<br>" and contains "Version" this yields "1.2"; if the label is
		// absent, index 1 throws ArrayIndexOutOfBoundsException.
		final String info = text.split(contains + ": ")[1].split("<")[0];
		Main.send(contains, info);
		return info;
	}

	public static String[] getArray(final String text, final String contains) {
		return UrlHelper.getInfo(text, contains).split(", ");
	}

}
