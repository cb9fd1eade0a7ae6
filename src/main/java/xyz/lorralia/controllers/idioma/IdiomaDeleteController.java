/*
 * Backs the idioma delete panel. The constructor fills the combo from the repository and then
 * wires the delete button. Each delete removes the chosen Idioma and reloads the combo so it no
 * longer lists it.
 */
package xyz.lorralia.controllers.idioma;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import xyz.lorralia.models.Idioma;
import xyz.lorralia.repository.IdiomaRepository;
import xyz.lorralia.views.idioma.IdiomaDeletePanel;

public class IdiomaDeleteController {
    private IdiomaDeletePanel view;
    private IdiomaRepository idiomaRepository;

    public IdiomaDeleteController(IdiomaDeletePanel view){
        this.view = view;
        idiomaRepository = new IdiomaRepository();
        loadIdiomaCombo();
        setupListeners();
    }

    private void setupListeners(){
        view.getEliminarButton().addActionListener( e -> delete());
    }

    private void delete() {
        // This is null when the combo has no items; validateIdioma then shows an error and nothing
        // is deleted.
        final Idioma selected = (Idioma)view.getIdiomaCombo().getSelectedItem();

        if(!validateIdioma(selected)){
            return;
        }

        idiomaRepository.delete(selected);

        reload();
    }

    private boolean validateIdioma(Idioma idioma) {
        if(idioma == null){
            JOptionPane.showMessageDialog(view.getContentPane(), "No hay idioma seleccionado", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        return true;
    }

    public void reload() {
        loadIdiomaCombo();
    }

    /**
     * Empties the combo before adding the fetched list, so each reload replaces the previous
     * entries instead of appending to them.
     */
    private void loadIdiomaCombo(){
        List<Idioma> idiomas = idiomaRepository.getAll();
        JComboBox<Idioma> combobox = view.getIdiomaCombo();
        combobox.removeAllItems();
        for (var idioma : idiomas) {
            combobox.addItem(idioma);
        }

    }

    public IdiomaDeletePanel getView() {
        return view;
    }

}
