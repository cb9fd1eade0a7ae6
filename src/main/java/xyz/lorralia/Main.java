/*
 * Starts the program by creating a LaunchController and running it on Swing's event dispatch
 * thread.
 */
package xyz.lorralia;

import javax.swing.SwingUtilities;

import xyz.lorralia.controllers.LaunchController;

public class Main {

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> new LaunchController().run());
    }
}
