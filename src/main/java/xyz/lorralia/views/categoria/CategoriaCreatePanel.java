package xyz.lorralia.views.categoria;

import javax.swing.JButton;
import javax.swing.JTextField;

import xyz.lorralia.views.BasePanel;

public class CategoriaCreatePanel extends BasePanel {
    private final JTextField nombreField = new JTextField(20);
    private final JButton guardarButton = new JButton("Guardar");

    public CategoriaCreatePanel() {
        super("Crear categoría");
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
