/*
 * Book update form: a Libro combo, then the shared book fields, then an Actualizar button.
 */
package xyz.lorralia.views.libro;

import javax.swing.JButton;
import javax.swing.JComboBox;

import xyz.lorralia.models.Libro;

public class LibroUpdatePanel extends LibroFormPanel {
    private final JComboBox<Libro> libroCombo = new JComboBox<>();
    private final JButton actualizarButton = new JButton("Actualizar");

    public LibroUpdatePanel() {
        super("Actualizar libro");
        // Added before addFields so the book being edited is chosen on the form's first row.
        addRow("Libro", libroCombo);
        addFields();
        addButton(actualizarButton);
    }

    public JComboBox<Libro> getLibroCombo() {
        return libroCombo;
    }

    public JButton getActualizarButton() {
        return actualizarButton;
    }
}
