/*
 * Book create form: the shared book fields from LibroFormPanel, then a Guardar button, with no
 * rows above them.
 */
package xyz.lorralia.views.libro;

import javax.swing.JButton;

public class LibroCreatePanel extends LibroFormPanel {
    private final JButton guardarButton = new JButton("Guardar");

    public LibroCreatePanel() {
        super("Crear libro");
        addFields();
        addButton(guardarButton);
    }

    public JButton getGuardarButton() {
        return guardarButton;
    }
}
