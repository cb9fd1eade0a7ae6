/*
 * Update form for authors: an Autor combo, then the shared name fields, then an Actualizar button.
 */
package xyz.lorralia.views.autor;

import javax.swing.JButton;
import javax.swing.JComboBox;

import xyz.lorralia.models.Autor;

public class AutorUpdatePanel extends AutorFormPanel {
    private final JComboBox<Autor> autorCombo = new JComboBox<>();
    private final JButton actualizarButton = new JButton("Actualizar");

    public AutorUpdatePanel() {
        super("Actualizar autor");
        // The combo row is added before addFields, which puts it above the name fields, because
        // BasePanel stacks rows in call order.
        addRow("Autor", autorCombo);
        addFields();
        addButton(actualizarButton);
    }

    public JComboBox<Autor> getAutorCombo() {
        return autorCombo;
    }

    public JButton getActualizarButton() {
        return actualizarButton;
    }
}
