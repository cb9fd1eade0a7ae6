/*
 * Update form for languages: a combo to pick the Idioma, a Nombre field and an Actualizar button,
 * stacked in that order. The panel only exposes the widgets, and nothing here copies the selected
 * item's nombre into the field.
 */
package xyz.lorralia.views.idioma;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import xyz.lorralia.models.Idioma;
import xyz.lorralia.views.BasePanel;

public class IdiomaUpdatePanel extends BasePanel {
    private final JComboBox<Idioma> idiomaCombo = new JComboBox<>();
    private final JTextField nombreField = new JTextField(20);
    private final JButton actualizarButton = new JButton("Actualizar");

    public IdiomaUpdatePanel() {
        super("Actualizar idioma");
        // Added first, so the language being edited is chosen on the top row.
        addRow("Idioma", idiomaCombo);
        addRow("Nombre", nombreField);
        addButton(actualizarButton);
    }

    public JComboBox<Idioma> getIdiomaCombo() {
        return idiomaCombo;
    }

    public JTextField getNombreField() {
        return nombreField;
    }

    public JButton getActualizarButton() {
        return actualizarButton;
    }
}
