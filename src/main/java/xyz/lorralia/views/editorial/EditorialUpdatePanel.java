/*
 * Update form for editorials: a combo to pick the Editorial, a Nombre field and an Actualizar
 * button, stacked in that order. The panel only exposes the widgets, and nothing here copies the
 * selected editorial's nombre into the field.
 */
package xyz.lorralia.views.editorial;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import xyz.lorralia.models.Editorial;
import xyz.lorralia.views.BasePanel;

public class EditorialUpdatePanel extends BasePanel {
    private final JComboBox<Editorial> editorialCombo = new JComboBox<>();
    private final JTextField nombreField = new JTextField(20);
    private final JButton actualizarButton = new JButton("Actualizar");

    public EditorialUpdatePanel() {
        super("Actualizar editorial");
        // The combo is added first so it is the top row, above the field it is edited through.
        addRow("Editorial", editorialCombo);
        addRow("Nombre", nombreField);
        addButton(actualizarButton);
    }

    public JComboBox<Editorial> getEditorialCombo() {
        return editorialCombo;
    }

    public JTextField getNombreField() {
        return nombreField;
    }

    public JButton getActualizarButton() {
        return actualizarButton;
    }
}
