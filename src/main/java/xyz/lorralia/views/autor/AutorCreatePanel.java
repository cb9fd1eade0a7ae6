package xyz.lorralia.views.autor;

import javax.swing.JButton;
import javax.swing.JTextField;

import xyz.lorralia.views.BasePanel;

public class AutorCreatePanel extends BasePanel {
    private final JTextField nombreField = new JTextField(20);
    private final JTextField apellidoPaternoField = new JTextField(20);
    private final JTextField apellidoMaternoField = new JTextField(20);
    private final JButton guardarButton = new JButton("Guardar");

    public AutorCreatePanel() {
        super("Crear autor");
        addRow("Nombre", nombreField);
        addRow("Apellido paterno", apellidoPaternoField);
        addRow("Apellido materno", apellidoMaternoField);
        addButton(guardarButton);
    }

    public JTextField getNombreField() {
        return nombreField;
    }

    public JTextField getApellidoPaternoField() {
        return apellidoPaternoField;
    }

    public JTextField getApellidoMaternoField() {
        return apellidoMaternoField;
    }

    public JButton getGuardarButton() {
        return guardarButton;
    }
}
