/*
 * Deletes the category chosen in a combo box. The delete button runs delete, which checks for a
 * selection, removes it through the repository and refills the combo. The constructor only wires
 * the button, so the combo stays empty until reload is called.
 */
package xyz.lorralia.controllers.categoria;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import xyz.lorralia.models.Categoria;
import xyz.lorralia.repository.CategoriaRepository;
import xyz.lorralia.views.categoria.CategoriaDeletePanel;

public class CategoriaDeleteController {
    
    private CategoriaRepository categoriaRepository;
    private CategoriaDeletePanel view;
    
    public CategoriaDeleteController(CategoriaDeletePanel view) {
        this.view = view;
        this.categoriaRepository = new CategoriaRepository();
        
        setupListeners();
    }
    
    private void setupListeners() {
        
        view.getEliminarButton().addActionListener(e -> delete());
    }
    
    private void delete() {
        
        // With no entries the selection is null, and validateCategoria reports that instead of
        // calling the repository.
        Categoria selected = (Categoria) view.getCategoriaCombo().getSelectedItem();
        if (!validateCategoria(selected)) return;
        
        categoriaRepository.delete(selected);
        
        reload();
    }
    
    private boolean validateCategoria(Categoria categoria) {
        
        if (categoria == null) {
            JOptionPane.showMessageDialog(view.getContentPane(), "No hay categoria seleccionada", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        
        return true;
    }
    
    public void reload() {
        
        loadCategoriaCombo();
        
    }
    
    /**
     * Removing all items first means calling reload twice still lists each category once, provided
     * getAll returns each one once.
     */
    private void loadCategoriaCombo() {
        
        List<Categoria> categorias = categoriaRepository.getAll();
        
        JComboBox<Categoria> combobox = view.getCategoriaCombo();
        combobox.removeAllItems();
        
        for (Categoria categoria : categorias) {
            combobox.addItem(categoria);
        }
    }
    
    public CategoriaDeletePanel getView() {
        return this.view;
    }
}
