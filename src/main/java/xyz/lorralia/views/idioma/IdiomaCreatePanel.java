package xyz.lorralia.views.idioma;

import javax.swing.JButton;
import javax.swing.JTextField;

import xyz.lorralia.views.BasePanel;

public class IdiomaCreatePanel extends BasePanel {
    private final JTextField nombreField = new JTextField(20);
    private final JButton guardarButton = new JButton("Guardar");

    public IdiomaCreatePanel() {
        super("Crear idioma");
        addRow("Nombre", nombreField);
        addButton(guardarButton);
    }

    public JTextField getNombreField() {
        return nombreField;
    }

    public JButton getGuardarButton() {
        return guardarButton;
    }
}
