/*
 * Author create form: the shared name rows, then a Guardar button, with no rows above the name
 * fields.
 */
package xyz.lorralia.views.autor;

import javax.swing.JButton;

public class AutorCreatePanel extends AutorFormPanel {
    private final JButton guardarButton = new JButton("Guardar");

    public AutorCreatePanel() {
        super("Crear autor");
        addFields();
        addButton(guardarButton);
    }

    public JButton getGuardarButton() {
        return guardarButton;
    }
}
