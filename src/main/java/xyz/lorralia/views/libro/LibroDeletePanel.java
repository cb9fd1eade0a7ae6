/*
 * Delete form for books: a combo of Libro items and an Eliminar button. Libro.toString gives only
 * the titulo, so books that share a title look the same in this combo.
 */
package xyz.lorralia.views.libro;

import javax.swing.JButton;
import javax.swing.JComboBox;

import xyz.lorralia.models.Libro;
import xyz.lorralia.views.BasePanel;

public class LibroDeletePanel extends BasePanel {
    private final JComboBox<Libro> libroCombo = new JComboBox<>();
    private final JButton eliminarButton = new JButton("Eliminar");

    public LibroDeletePanel() {
        super("Eliminar libro");
        addRow("Libro", libroCombo);
        addButton(eliminarButton);
    }

    public JComboBox<Libro> getLibroCombo() {
        return libroCombo;
    }

    public JButton getEliminarButton() {
        return eliminarButton;
    }
}
