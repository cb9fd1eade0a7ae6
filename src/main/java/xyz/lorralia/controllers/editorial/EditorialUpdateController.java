/*
 * Backs the editorial update panel. Picking an Editorial in the combo copies its name into the
 * field. Enter there or the update button runs update, which renames the selected object, saves
 * it, clears the field and reloads the combo. The constructor does not load the combo; callers
 * fill it through reload.
 */
package xyz.lorralia.controllers.editorial;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import xyz.lorralia.models.Editorial;
import xyz.lorralia.repository.EditorialRepository;
import xyz.lorralia.views.editorial.EditorialUpdatePanel;

public class EditorialUpdateController {
    private EditorialUpdatePanel view;
    private EditorialRepository editorialRepository;

    public EditorialUpdateController(EditorialUpdatePanel view) {
        this.view = view;
        editorialRepository = new EditorialRepository();
        setupListeners();
    }

    private void setupListeners() {
        // Guards against null, which getSelectedItem returns while the combo has no items, so the
        // field is left as it is.
        view.getEditorialCombo().addActionListener(e -> {
            Editorial selected = (Editorial) view.getEditorialCombo().getSelectedItem();
            if (selected != null) {
                view.getNombreField().setText(selected.getNombre());
            }
        });

        view.getNombreField().addActionListener(e -> update());

        view.getActualizarButton().addActionListener(e -> update());
    }

    private void update() {

        final var original = (Editorial) view.getEditorialCombo().getSelectedItem();

        if (!validateOriginal(original)) {
            return;
        }

        // Read only after a selection passes, so an empty combo reports that error first.
        String nombre = view.getNombreField().getText();

        if (!validateNombre(nombre)) {
            return;
        }

        // Holds because validateOriginal returned true; the check runs only when assertions are
        // enabled.
        assert original != null;
        // Renames the instance the combo holds, so that object carries the new name before the
        // repository call.
        original.setNombre(nombre);

        editorialRepository.update(original);
        view.getNombreField().setText("");

        loadEditorialCombo();

        view.getNombreField().requestFocus();
    }

    private boolean validateOriginal(Editorial original) {
        if (original == null) {
            // Passes a null parent, unlike validateNombre, so this dialog is not attached to the
            // panel.
            JOptionPane.showMessageDialog(null, "No hay Editorial seleccionada", "Error", JOptionPane.ERROR_MESSAGE);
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
        loadEditorialCombo();
    }

    private void loadEditorialCombo() {
        List<Editorial> editoriales = editorialRepository.getAll();
        JComboBox<Editorial> combobox = view.getEditorialCombo();
        combobox.removeAllItems();
        for (var editorial : editoriales) {
            combobox.addItem(editorial);
        }
    }

    public EditorialUpdatePanel getView() {
        return view;
    }
}
