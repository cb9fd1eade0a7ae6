/*
 * Delete form for categories: a combo of Categoria items, each shown by its nombre through
 * toString, and an Eliminar button. The combo stays empty until items are added through
 * getCategoriaCombo.
 */
package xyz.lorralia.views.categoria;

import javax.swing.JButton;
import javax.swing.JComboBox;

import xyz.lorralia.models.Categoria;
import xyz.lorralia.views.BasePanel;

public class CategoriaDeletePanel extends BasePanel {
    private final JComboBox<Categoria> categoriaCombo = new JComboBox<>();
    private final JButton eliminarButton = new JButton("Eliminar");

    public CategoriaDeletePanel() {
        super("Eliminar categoría");
        addRow("Categoría", categoriaCombo);
        addButton(eliminarButton);
    }

    public JComboBox<Categoria> getCategoriaCombo() {
        return categoriaCombo;
    }

    public JButton getEliminarButton() {
        return eliminarButton;
    }
}
