/*
 * Delete form for editorials: a combo of Editorial items, each shown by its nombre through
 * toString, and an Eliminar button. The combo stays empty until items are added through
 * getEditorialCombo.
 */
package xyz.lorralia.views.editorial;

import javax.swing.JButton;
import javax.swing.JComboBox;

import xyz.lorralia.models.Editorial;
import xyz.lorralia.views.BasePanel;

public class EditorialDeletePanel extends BasePanel {
    private final JComboBox<Editorial> editorialCombo = new JComboBox<>();
    private final JButton eliminarButton = new JButton("Eliminar");

    public EditorialDeletePanel() {
        super("Eliminar editorial");
        addRow("Editorial", editorialCombo);
        addButton(eliminarButton);
    }

    public JComboBox<Editorial> getEditorialCombo() {
        return editorialCombo;
    }

    public JButton getEliminarButton() {
        return eliminarButton;
    }
}
