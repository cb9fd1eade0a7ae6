package xyz.lorralia.views.autor;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import xyz.lorralia.models.Autor;
import xyz.lorralia.views.BasePanel;

public class AutorUpdatePanel extends BasePanel {
    private final JComboBox<Autor> autorCombo = new JComboBox<>();
    private final JTextField nombreField = new JTextField(20);
    private final JTextField apellidoPaternoField = new JTextField(20);
    private final JTextField apellidoMaternoField = new JTextField(20);
    private final JButton actualizarButton = new JButton("Actualizar");

    public AutorUpdatePanel() {
        super("Actualizar autor");
        addRow("Autor", autorCombo);
        addRow("Nombre", nombreField);
        addRow("Apellido paterno", apellidoPaternoField);
        addRow("Apellido materno", apellidoMaternoField);
        addButton(actualizarButton);
    }

    public JComboBox<Autor> getAutorCombo() {
        return autorCombo;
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

    public JButton getActualizarButton() {
        return actualizarButton;
    }
}
