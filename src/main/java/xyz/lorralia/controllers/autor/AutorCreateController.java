/*
 * Turns the author form into stored records. Enter in the maternal-surname field or a click on the
 * save button runs save. It reads the three text fields in order, validates each one, builds an
 * Autor and hands it to a repository this controller creates for itself. A failed check shows an
 * error dialog over the view and keeps the typed text. On success the fields are cleared and focus
 * returns to the name field.
 */
package xyz.lorralia.controllers.autor;

import javax.swing.JOptionPane;

import xyz.lorralia.models.Autor;
import xyz.lorralia.repository.AutorRepository;
import xyz.lorralia.views.autor.AutorCreatePanel;

public class AutorCreateController {

    private AutorCreatePanel view;
    private AutorRepository autorRepository;

    /**
     * Listeners are attached during construction, so the view must already expose its fields and
     * its save button.
     */
    public AutorCreateController(AutorCreatePanel view) {

        this.view = view;
        this.autorRepository = new AutorRepository();

        setupListeners();
    }

    private void setupListeners() {

        // Enter in the last field of the form submits it, the same as clicking the button.
        view.getApellidoMaternoField().addActionListener(e -> save());
        view.getGuardarButton().addActionListener(e -> save());
    }

    /**
     * Fields are checked in form order, so only the first problem is reported per attempt. For
     * example, an empty name together with an empty paternal surname shows only the name message.
     */
    private void save() {

        String nombre = view.getNombreField().getText();
        if (!validateNombre(nombre))
            return;

        String apellidoPaterno = view.getApellidoPaternoField().getText();
        if (!validateApellidoPaterno(apellidoPaterno))
            return;

        String apellidoMaterno = view.getApellidoMaternoField().getText();
        if (!validateApellidoMaterno(apellidoMaterno))
            return;

        Autor autor = new Autor();
        autor.setNombre(nombre);
        autor.setApellidoPaterno(apellidoPaterno);
        autor.setApellidoMaterno(apellidoMaterno);

        // The form is cleared only after save returns, so if the repository throws, the typed
        // values stay in the form.
        this.autorRepository.save(autor);

        view.getNombreField().setText("");
        view.getApellidoPaternoField().setText("");
        view.getApellidoMaternoField().setText("");
        view.getNombreField().requestFocus();

    }

    /**
     * Rejects null or empty text but accepts whitespace, because isEmpty does not trim; a single
     * space passes.
     */
    private boolean validateNombre(String nombre) {

        if (nombre == null) {
            JOptionPane.showMessageDialog(view.getContentPane(), "El nombre es nulo", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        if (nombre.isEmpty()) {
            JOptionPane.showMessageDialog(view.getContentPane(), "El nombre esta vacío", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        return true;
    }

    private boolean validateApellidoPaterno(String apellidoPaterno) {

        if (apellidoPaterno == null) {
            JOptionPane.showMessageDialog(view.getContentPane(), "El apellido paterno es nulo", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        if (apellidoPaterno.isEmpty()) {
            JOptionPane.showMessageDialog(view.getContentPane(), "El apellido paterno esta vacío", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        return true;
    }

    private boolean validateApellidoMaterno(String apellidoMaterno) {

        if (apellidoMaterno == null) {
            JOptionPane.showMessageDialog(view.getContentPane(), "El apellido materno es nulo", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        if (apellidoMaterno.isEmpty()) {
            JOptionPane.showMessageDialog(view.getContentPane(), "El apellido materno esta vacío", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        return true;
    }

    public AutorCreatePanel getView() {
        return this.view;
    }

}
