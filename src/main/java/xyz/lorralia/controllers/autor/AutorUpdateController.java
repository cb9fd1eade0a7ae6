/*
 * Edits an existing author picked from a combo box. Selecting an entry copies its three names into
 * the text fields. Enter in the paternal-surname field or the update button runs update, which
 * validates the selection and each field, writes the values into the selected Autor itself and
 * passes it to the repository. The combo is then rebuilt.
 */
package xyz.lorralia.controllers.autor;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import xyz.lorralia.models.Autor;
import xyz.lorralia.repository.AutorRepository;
import xyz.lorralia.views.autor.AutorUpdatePanel;

public class AutorUpdateController {

    private AutorUpdatePanel view;
    private AutorRepository autorRepository;

    public AutorUpdateController(AutorUpdatePanel view) {

        this.view = view;
        this.autorRepository = new AutorRepository();

        // Listeners are attached before the combo is filled, so any selection made while loading
        // reaches the combo listener and fills the fields.
        setupListeners();
        loadAutorCombo();
    }

    private void setupListeners() {

        view.getAutorCombo().addActionListener(e -> {

            Autor selected = (Autor)view.getAutorCombo().getSelectedItem();
            // The selection can be null, for instance while the combo is empty, and the fields are
            // then left as they are.
            if(selected != null){
                view.getNombreField().setText(selected.getNombre());
                view.getApellidoPaternoField().setText(selected.getApellidoPaterno());
                view.getApellidoMaternoField().setText(selected.getApellidoMaterno());
            }
            
        });
        
        view.getApellidoPaternoField().addActionListener(e -> update());
        view.getActualizarButton().addActionListener(e -> update());
    }

    private void update() {

        // The selected item is the object the combo holds, so the setters below change that object
        // in place before the repository receives it.
        Autor original = (Autor)view.getAutorCombo().getSelectedItem();
        if(!validateOriginal(original))
            return;

        String nombre = view.getNombreField().getText();
        if(!validateNombre(nombre))
            return;
        
        String apellidoPaterno = view.getApellidoPaternoField().getText();
        if(!validateApellidoPaterno(apellidoPaterno))
            return;
        
        String apellidoMaterno = view.getApellidoMaternoField().getText();
        if(!validateApellidoMaterno(apellidoMaterno))
            return;

        
        assert original != null;
        // A failed check returns before any setter runs, so a rejected edit leaves the selected
        // Autor unchanged.
        original.setNombre(nombre);
        original.setApellidoPaterno(apellidoPaterno);
        original.setApellidoMaterno(apellidoMaterno);

        autorRepository.update(original);

        // Reloading rebuilds the combo from getAll, so the selection may change, and the combo
        // listener then refills the fields from that entry.
        loadAutorCombo();

        view.getNombreField().requestFocus();

    }
    
    private boolean validateOriginal(Autor original){
        
        if(original == null){
            // With a null parent this dialog is centred on the screen rather than over the view.
            JOptionPane.showMessageDialog(null, "No hay Autor seleccionado", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        
        return true;
    }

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

    public void reload() {
        loadAutorCombo();
    }

    private void loadAutorCombo() {

        List<Autor> autores = autorRepository.getAll();

        JComboBox<Autor> combobox = view.getAutorCombo();
        combobox.removeAllItems();

        for (Autor autor : autores) {
            combobox.addItem(autor);
        }
    }

    public AutorUpdatePanel getView() {
        return this.view;
    }

}
