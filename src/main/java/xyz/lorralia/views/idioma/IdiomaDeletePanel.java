/*
 * Delete form for languages: a combo of Idioma items, each shown by its nombre through toString,
 * and an Eliminar button. The combo stays empty until items are added through getIdiomaCombo.
 */
package xyz.lorralia.views.idioma;

import javax.swing.JButton;
import javax.swing.JComboBox;

import xyz.lorralia.models.Idioma;
import xyz.lorralia.views.BasePanel;

public class IdiomaDeletePanel extends BasePanel {
    private final JComboBox<Idioma> idiomaCombo = new JComboBox<>();
    private final JButton eliminarButton = new JButton("Eliminar");

    public IdiomaDeletePanel() {
        super("Eliminar idioma");
        addRow("Idioma", idiomaCombo);
        addButton(eliminarButton);
    }

    public JComboBox<Idioma> getIdiomaCombo() {
        return idiomaCombo;
    }

    public JButton getEliminarButton() {
        return eliminarButton;
    }
}
