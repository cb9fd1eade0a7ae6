/*
 * Delete form for authors: a combo of Autor objects, each shown through Autor.toString as its
 * three name parts, and an Eliminar button. The combo is created empty, and its items come in
 * through getAutorCombo.
 */
package xyz.lorralia.views.autor;

import javax.swing.JButton;
import javax.swing.JComboBox;

import xyz.lorralia.models.Autor;
import xyz.lorralia.views.BasePanel;

public class AutorDeletePanel extends BasePanel {
    private final JComboBox<Autor> autorCombo = new JComboBox<>();
    private final JButton eliminarButton = new JButton("Eliminar");

    public AutorDeletePanel() {
        super("Eliminar autor");
        addRow("Autor", autorCombo);
        addButton(eliminarButton);
    }

    public JComboBox<Autor> getAutorCombo() {
        return autorCombo;
    }

    public JButton getEliminarButton() {
        return eliminarButton;
    }
}
