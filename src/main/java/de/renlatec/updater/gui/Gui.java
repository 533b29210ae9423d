/*
 * Builds the updater window from a Main: the title and a large red label show its version, a text
 * area lists its info entries numbered from 1, and an Install button swaps itself for a progress
 * bar and constructs an Install with this frame. getPane creates the button and the bar, so their
 * getters return null until it has run; the constructor calls it before showing the frame.
 */
package de.renlatec.updater.gui;

import de.renlatec.updater.Install;
import de.renlatec.updater.main.Main;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.UIManager;

@SuppressWarnings("serial")
public class Gui extends JFrame {

	public static final int WIDTH = 449, HEIGHT = 695;

	private JProgressBar progressBar;

	private JButton installButton;
	
	/**
	 * Lets the anonymous listener below pass the frame to Install, since inside the listener
	 * "this" is the listener.
	 */
	private Gui gui = this;

	public Gui(Main main) {
		try {
			// If the system look and feel cannot be set, the error is only printed and the default
			// one stays.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.setTitle("Mada Client " + main.getVersion());
		this.setSize(WIDTH, HEIGHT);
		this.setLocationRelativeTo(null);
		this.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
		this.setContentPane(getPane(main));
		this.show();
	}
	
	public JButton getInstallButton() {
		return installButton;
	}

	public Container getPane(Main main) {
		this.installButton = new JButton("Install");
		installButton.setVisible(true);
		installButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Main.send("Button", "pressed");
				// Once hidden, the button cannot be pressed again to start a second Install; the
				// bar shown next was created hidden further down in this method.
				installButton.setVisible(false);
				progressBar.setVisible(true);
				new Install(gui);
			}
		});

		final JTextArea text = new JTextArea();
		// The BorderLayout set below lays out only the button and the image label, so these
		// bounds stay.
		text.setBounds(40, 150, 349, 675);
		text.setEditable(false);
		text.setEnabled(true);
		text.setLineWrap(true);
		text.setOpaque(false);
		text.setFont(new Font("Serif", Font.BOLD, 19));
		text.setForeground(new Color(255, 255, 255));
		final String[] infos = main.getInfo();
		String infoText = "Update Info: \n";
		// With infos {"a", "b"} the text becomes "Update Info: \n1. a\n2. b\n".
		for (int i = 0; i < infos.length; i++) {
			infoText = infoText + (i + 1) + ". " + infos[i] + "\n";
		}
		text.setText(infoText);
		text.setWrapStyleWord(false);

		final JLabel version = new JLabel();
		version.setText("V " + main.getVersion());
		version.setPreferredSize(new Dimension(385, 42));
		version.setOpaque(false);
		version.setHorizontalAlignment(JLabel.CENTER);
		version.setEnabled(true);
		version.setFont(new Font("Dialog", Font.BOLD, 31));
		version.setBounds(70, 100, 280, 39);
		version.setForeground(new Color(255, 0, 0));

		this.progressBar = new JProgressBar();
		progressBar.setForeground(new Color(255, 0, 0));
		progressBar.setValue(0);
		progressBar.setStringPainted(true);
		progressBar.setVisible(false);
		// Spans the full window width near its bottom edge and stays hidden until Install is
		// pressed.
		progressBar.setBounds(0, 615, WIDTH, 39);

		final Container pane = new Container();
		new GroupLayout(pane);
		pane.setLayout(new BorderLayout());
		// Components added without a constraint all go to CENTER, and each replaces the previous
		// one as the one laid out there; they keep their bounds and, added before the image
		// label, are painted over it.
		pane.add(installButton, BorderLayout.SOUTH);
		pane.add(text);
		pane.add(version);
		pane.add(progressBar);
		// The name is resolved relative to this class's package, so the file is looked up as
		// de/renlatec/updater/gui/image/mada.png on the classpath.
		final JLabel label = new JLabel(new ImageIcon(getClass().getResource("image/mada.png")));
		pane.add(label, BorderLayout.CENTER);

		return pane;
	}

	public JProgressBar getProgressBar() {
		return progressBar;
	}

}
