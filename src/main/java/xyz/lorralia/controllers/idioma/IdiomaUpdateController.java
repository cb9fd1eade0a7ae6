/*
 * Backs the idioma update panel. Selecting an Idioma copies its name into the field. Enter there
 * or the update button runs update, which renames the selected object, saves it through the
 * repository, clears the field and reloads the combo. The constructor leaves the combo unloaded;
 * reload fills it.
 */
package xyz.lorralia.controllers.idioma;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import xyz.lorralia.models.Idioma;
import xyz.lorralia.repository.IdiomaRepository;
import xyz.lorralia.views.idioma.IdiomaUpdatePanel;

public class IdiomaUpdateController{
    private IdiomaUpdatePanel view;
    private IdiomaRepository idiomaRepository;

    public IdiomaUpdateController(IdiomaUpdatePanel view){
        this.view = view;
        idiomaRepository = new IdiomaRepository();
        setupListeners();

    }

    private void setupListeners() {
        view.getIdiomaCombo().addActionListener(e -> {
            // The cast relies on the combo holding only Idioma items, which loadIdiomaCombo
            // ensures; the null seen while the combo is empty is skipped.
            Idioma selected = (Idioma)view.getIdiomaCombo().getSelectedItem();
            if(selected != null){
                view.getNombreField().setText(selected.getNombre());
            }
        });

        view.getNombreField().addActionListener(e -> update());

        view.getActualizarButton().addActionListener(e -> update());
    }

    private void update(){
        final var original = (Idioma)view.getIdiomaCombo().getSelectedItem();

        if(!validateOriginal(original)){
            return;
        }

        // Read only after a selection is confirmed, so an empty combo reports that error rather
        // than one about the name.
        String nombre = view.getNombreField().getText();

        if (!validateNombre(nombre)) {
            return;
        }

        assert original != null;
        // Mutates the instance held by the combo, so it carries the new name even before the
        // reload.
        original.setNombre(nombre);

        idiomaRepository.update(original);
        view.getNombreField().setText("");


        loadIdiomaCombo();

        view.getNombreField().requestFocus();
    }

    private boolean validateOriginal(Idioma original) {
        if(original == null){
            // A null parent means this dialog is not attached to the panel, unlike the name
            // dialogs.
            JOptionPane.showMessageDialog(null, "No hay Idioma seleccionado", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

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

    public void reload() {
        loadIdiomaCombo();
    }

    private void loadIdiomaCombo(){
        List<Idioma> idiomas = idiomaRepository.getAll();
        JComboBox<Idioma> combobox = view.getIdiomaCombo();
        combobox.removeAllItems();
        for (var idioma : idiomas) {
            combobox.addItem(idioma);
        }
    }

    public IdiomaUpdatePanel getView() {
        return view;
    }

}
