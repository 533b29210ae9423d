/*
 * Checks how UrlHelper reads a labelled value from an HTML page and splits a list.
 */
package de.renlatec.updater;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class UrlHelperTest {

	@Test
	public void readsUpToNextTagAndSplitsOnCommaSpace() {
		final String page = "<p>Version: 1.1</p><p>New: a, b,c</p>";
		assertEquals("1.1", UrlHelper.getInfo(page, "Version"));
		// Only ", " separates items, so "b,c" stays whole.
		assertArrayEquals(new String[] { "a", "b,c" }, UrlHelper.getArray(page, "New"));
		// A label absent from the page throws instead of returning null.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> UrlHelper.getInfo(page, "Old"));
	}
}
