/*
 * Runs a thread that copies the shared static value into a progress bar every 10 ms and stops once
 * value equals 100; next() adds 10, so ten calls from 0 complete the bar.
 */
package de.renlatec.updater.gui;

import javax.swing.JProgressBar;
import javax.swing.JTextArea;

public class ProgressBarUpdater extends Thread {

	public static int value = 0;
	public static double max = 0, calc = 0;

	private JProgressBar progressBar;
	private JTextArea titleArea, subTitleArea;

	public ProgressBarUpdater(JProgressBar progressBar) {
		this.progressBar = progressBar;
		this.start();
	}

	public static void next() {
		value += 10;
	}

	@Override
	public void run() {
		while (true) {
			progressBar.setValue(value);
			if (value == 100) {
				progressBar.setValue(100);
				break;
			}

			try {
				synchronized (this) {
					this.wait(10);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
