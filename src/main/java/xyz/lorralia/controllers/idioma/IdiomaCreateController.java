/*
 * Backs the idioma create panel. The constructor creates its own IdiomaRepository before storing
 * the panel and wiring listeners. Enter in the name field or the save button both call save, which
 * validates the text, stores a new Idioma and clears the field.
 */
package xyz.lorralia.controllers.idioma;

import javax.swing.JOptionPane;

import xyz.lorralia.models.Idioma;
import xyz.lorralia.repository.IdiomaRepository;
import xyz.lorralia.views.idioma.IdiomaCreatePanel;

public class IdiomaCreateController{
    private IdiomaRepository idiomaRepository;
    private IdiomaCreatePanel view;

    public IdiomaCreateController(IdiomaCreatePanel view) {
        this.idiomaRepository = new IdiomaRepository();
        this.view = view;
        setupListeners();
    }

    private void setupListeners(){
        view.getNombreField().addActionListener(e -> save());
        view.getGuardarButton().addActionListener(e -> save());
    }

    private void save(){
        String nombre = view.getNombreField().getText();

        if(!validateNombre(nombre)){
            return;
        }

        Idioma idioma = new Idioma();

        idioma.setNombre(nombre);

        idiomaRepository.save(idioma);

        // Resetting and refocusing the field happens only after a successful save, ready for the
        // next name.
        view.getNombreField().setText("");
        view.getNombreField().requestFocus();
    }

    /**
     * Only null and empty strings fail; whitespace such as a single space is accepted untrimmed.
     */
    private boolean validateNombre(String nombre) {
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

    public IdiomaCreatePanel getView() {
        return view;
    }

}
