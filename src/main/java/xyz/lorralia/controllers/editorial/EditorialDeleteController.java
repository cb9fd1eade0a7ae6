/*
 * Backs the editorial delete panel. The constructor wires the delete button and fills the combo
 * from the repository. Each delete removes the selected Editorial and refills the combo, so the
 * removed entry is no longer listed.
 */
package xyz.lorralia.controllers.editorial;

import java.util.List;

import javax.swing.JOptionPane;

import xyz.lorralia.models.Editorial;
import xyz.lorralia.repository.EditorialRepository;
import xyz.lorralia.views.editorial.EditorialDeletePanel;

public class EditorialDeleteController {
    private EditorialDeletePanel view;
    private EditorialRepository editorialRepository;

    public EditorialDeleteController(EditorialDeletePanel view) {
        this.view = view;
        editorialRepository = new EditorialRepository();
        setupListeners();
        loadEditorialCombo();
    }

    private void setupListeners() {
        view.getEliminarButton().addActionListener(e -> delete());
    }

    private void delete() {
        // getSelectedItem returns null when the combo holds no items, and validateEditorial turns
        // that into an error dialog.
        Editorial selected = (Editorial) view.getEditorialCombo().getSelectedItem();

        if (!validateEditorial(selected)) {
            return;
        }

        editorialRepository.delete(selected);
        reload();
    }

    private boolean validateEditorial(Editorial editorial) {
        if(editorial == null){
            JOptionPane.showMessageDialog(view.getContentPane(), "No hay editorial seleccionada", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        return true;
    }


    /**
     * Public so other code can refresh the combo; delete also calls it after each removal.
     */
    public void reload() {
        loadEditorialCombo();
    }

    /**
     * Empties the combo before adding, so repeated calls replace the entries rather than append to
     * them.
     */
    private void loadEditorialCombo() {
        List<Editorial> editoriales = editorialRepository.getAll();
        var comboBox = view.getEditorialCombo();
        comboBox.removeAllItems();
        for (var editorial : editoriales) {
            comboBox.addItem(editorial);
        }
    }

    public EditorialDeletePanel getView() {
        return view;
    }

}
