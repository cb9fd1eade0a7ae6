package xyz.lorralia.views.autor;

import javax.swing.JTextField;

import xyz.lorralia.views.BasePanel;

/**
 * The name fields that the create and update forms of an author share.
 */
public abstract class AutorFormPanel extends BasePanel {
    private final JTextField nombreField = new JTextField(20);
    private final JTextField apellidoPaternoField = new JTextField(20);
    private final JTextField apellidoMaternoField = new JTextField(20);

    protected AutorFormPanel(String title) {
        super(title);
    }

    /**
     * Called by the subclass once the rows it puts above the fields are added.
     */
    protected void addFields() {
        addRow("Nombre", nombreField);
        addRow("Apellido paterno", apellidoPaternoField);
        addRow("Apellido materno", apellidoMaternoField);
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
}
