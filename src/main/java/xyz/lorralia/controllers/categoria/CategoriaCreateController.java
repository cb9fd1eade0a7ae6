/*
 * Saves new categories from a one-field form. Enter in the name field or the save button runs
 * save. It validates the name, stores a new Categoria through this controller's own repository,
 * then clears the field and refocuses it for the next entry.
 */
package xyz.lorralia.controllers.categoria;

import javax.swing.JOptionPane;

import xyz.lorralia.models.Categoria;
import xyz.lorralia.repository.CategoriaRepository;
import xyz.lorralia.views.categoria.CategoriaCreatePanel;

public class CategoriaCreateController {
    
    private CategoriaRepository categoriaRepository;
    private CategoriaCreatePanel view;
    
    public CategoriaCreateController(CategoriaCreatePanel view) {
        this.view = view;
        this.categoriaRepository = new CategoriaRepository();
        
        setupListeners();
    }
    
    private void setupListeners() {
        
        view.getNombreField().addActionListener(e -> save());
        view.getGuardarButton().addActionListener(e -> save());
    }
    
    private void save() {
        
        String nombre = view.getNombreField().getText();
        // A null or empty name shows an error dialog and keeps the text; a whitespace-only name
        // passes because isEmpty does not trim.
        if (!validateNombre(nombre)) return;
        
        Categoria categoria = new Categoria();
        categoria.setNombre(nombre);
        
        categoriaRepository.save(categoria);
        
        // This is reached only after the repository call returns, so a failed save leaves the name
        // in place.
        view.getNombreField().setText("");
        view.getNombreField().requestFocus();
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
    
    public CategoriaCreatePanel getView() {
        return this.view;
    }
}
