/*
 * A create form with one Nombre text field and a Guardar button. CategoriaCreatePanel,
 * EditorialCreatePanel and IdiomaCreatePanel extend it and supply only their title.
 */
package xyz.lorralia.views;

import javax.swing.JButton;
import javax.swing.JTextField;

/**
 * The create form of an entity that has only a nombre.
 */
public class NombreCreatePanel extends BasePanel {
    private final JTextField nombreField = new JTextField(20);
    private final JButton guardarButton = new JButton("Guardar");

    protected NombreCreatePanel(String title) {
        super(title);
        addRow("Nombre", nombreField);
        addButton(guardarButton);
    }

    public JTextField getNombreField() {
        return nombreField;
    }

    public JButton getGuardarButton() {
        return guardarButton;
    }
}
