/*
 * Backs the editorial create panel. The constructor keeps the panel, makes its own
 * EditorialRepository and wires the listeners. Enter in the name field and the save button both
 * run save, which validates the name, stores a new Editorial and resets the field.
 */
package xyz.lorralia.controllers.editorial;

import javax.swing.JOptionPane;

import xyz.lorralia.models.Editorial;
import xyz.lorralia.repository.EditorialRepository;
import xyz.lorralia.views.editorial.EditorialCreatePanel;

public class EditorialCreateController {
    private EditorialRepository editorialRepository;
    private EditorialCreatePanel view;

    public EditorialCreateController(EditorialCreatePanel view) {

        this.view = view;
        editorialRepository = new EditorialRepository();
        setupListeners();

    }

    private void setupListeners(){

        view.getGuardarButton().addActionListener( e -> save());
        view.getNombreField().addActionListener(e -> save());

    }


    private void save(){

        String nombre = view.getNombreField().getText();

        if(!validateNombre(nombre)){
            return;
        }

        Editorial editorial = new Editorial();
        editorial.setNombre(nombre);
        editorialRepository.save(editorial);
        // Clearing and refocusing the field happens only after a successful save, so the user can
        // type the next name at once.
        view.getNombreField().setText("");
        view.getNombreField().requestFocus();

    }

    /**
     * Rejects only null and empty text, each with its own error dialog; a name of one space passes
     * and is saved untrimmed.
     */
    private boolean validateNombre(String nombre){
        if(nombre == null){
            JOptionPane.showMessageDialog(view.getContentPane(), "El nombre es nulo", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if(nombre.isEmpty()){
            JOptionPane.showMessageDialog(view.getContentPane(), "El nombre esta vacío", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        return true;
    }

    public EditorialCreatePanel getView() {
        return view;
    }

}
