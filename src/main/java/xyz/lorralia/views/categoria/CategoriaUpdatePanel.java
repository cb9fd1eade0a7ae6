/*
 * Update form for categories: a combo to pick the Categoria, a Nombre field and an Actualizar
 * button, stacked in that order. The panel only holds the widgets, and nothing here links the
 * combo's selection to the field.
 */
package xyz.lorralia.views.categoria;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import xyz.lorralia.models.Categoria;
import xyz.lorralia.views.BasePanel;

public class CategoriaUpdatePanel extends BasePanel {
    private final JComboBox<Categoria> categoriaCombo = new JComboBox<>();
    private final JTextField nombreField = new JTextField(20);
    /**
     * The field is named updateButton, unlike the actualizarButton of the other update panels, and
     * its getter is getUpdateButton.
     */
    private final JButton updateButton = new JButton("Actualizar");

    public CategoriaUpdatePanel() {
        super("Actualizar categoría");
        addRow("Categoría", categoriaCombo);
        addRow("Nombre", nombreField);
        addButton(updateButton);
    }

    public JComboBox<Categoria> getCategoriaCombo() {
        return categoriaCombo;
    }

    public JTextField getNombreField() {
        return nombreField;
    }

    public JButton getUpdateButton() {
        return updateButton;
    }
}
