/*
 * Renames a category picked from a combo box. Choosing an entry copies its name into the text
 * field. Enter in that field or the update button runs update, which validates the selection and
 * the name, sets the name on the selected Categoria in place and saves it through the repository.
 * Only reload or an update fills the combo; the constructor does not.
 */
package xyz.lorralia.controllers.categoria;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import xyz.lorralia.models.Categoria;
import xyz.lorralia.repository.CategoriaRepository;
import xyz.lorralia.views.categoria.CategoriaUpdatePanel;

public class CategoriaUpdateController {

    private CategoriaUpdatePanel view;
    private CategoriaRepository categoriaRepository;

    public CategoriaUpdateController(CategoriaUpdatePanel view) {

        this.view = view;
        this.categoriaRepository = new CategoriaRepository();

        setupListeners();
    }

    private void setupListeners() {

        view.getCategoriaCombo().addActionListener(e -> {

            Categoria selected = (Categoria) view.getCategoriaCombo().getSelectedItem();
            // The selection is null while the combo is empty, and the field then keeps its current
            // text.
            if (selected != null) {
                view.getNombreField().setText(selected.getNombre());
            }

        });

        view.getNombreField().addActionListener(e -> update());
        view.getUpdateButton().addActionListener(e -> update());

    }

    private void update() {

        Categoria original = (Categoria) view.getCategoriaCombo().getSelectedItem();
        // With a null parent this dialog is centred on the screen rather than over the view.
        if (!validateOriginal(original))
            return;

        String nombre = view.getNombreField().getText();
        if (!validateNombre(nombre)){
            return;
        }
            
        assert original != null;
        // A rejected name returns before this setter, so the selected object changes only when the
        // update goes on to the repository.
        original.setNombre(nombre);

        categoriaRepository.update(original);

        // Rebuilding the combo can move the selection, and the combo listener then overwrites the
        // field with the newly selected category's name.
        loadCategoriaCombo();

        view.getNombreField().requestFocus();

    }

    private boolean validateOriginal(Categoria original) {

        if (original == null) {
            JOptionPane.showMessageDialog(null, "No hay categoria seleccionada", "Error", JOptionPane.ERROR_MESSAGE);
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

    public void reload() {
        loadCategoriaCombo();
    }

    private void loadCategoriaCombo() {

        List<Categoria> categorias = categoriaRepository.getAll();

        JComboBox<Categoria> combobox = view.getCategoriaCombo();
        combobox.removeAllItems();

        for (Categoria categoria : categorias) {
            combobox.addItem(categoria);
        }
    }

    public CategoriaUpdatePanel getView() {
        return this.view;
    }

}
