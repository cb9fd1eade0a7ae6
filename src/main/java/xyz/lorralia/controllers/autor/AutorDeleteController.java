/*
 * Deletes the author chosen in a combo box. The constructor wires the delete button and fills the
 * combo from the repository. Each successful delete refills the combo, so the removed entry
 * disappears.
 */
package xyz.lorralia.controllers.autor;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import xyz.lorralia.models.Autor;
import xyz.lorralia.repository.AutorRepository;
import xyz.lorralia.views.autor.AutorDeletePanel;

public class AutorDeleteController {

    private AutorDeletePanel view;
    private AutorRepository autorRepository;

    public AutorDeleteController(AutorDeletePanel view) {

        this.view = view;
        this.autorRepository = new AutorRepository();

        setupListeners();
        loadAutorCombo();

    }

    private void setupListeners() {

        view.getEliminarButton().addActionListener(e -> delete());
    }

    private void delete() {

        // An empty combo gives a null selection, which validateAutor turns into an error dialog
        // instead of a repository call.
        Autor selected = (Autor) view.getAutorCombo().getSelectedItem();
        if (!validateAutor(selected))
            return;

        this.autorRepository.delete(selected);

        this.reload();

    }

    private boolean validateAutor(Autor autor) {

        if (autor == null) {
            JOptionPane.showMessageDialog(view.getContentPane(), "No hay autor seleccionado", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        return true;
    }

    public void reload() {

        loadAutorCombo();

    }

    /**
     * Clearing before adding makes each reload replace the entries rather than append to them; the
     * combo ends in the order getAll returns.
     */
    private void loadAutorCombo() {

        List<Autor> autores = autorRepository.getAll();

        JComboBox<Autor> combobox = view.getAutorCombo();
        combobox.removeAllItems();

        for (Autor autor : autores) {
            combobox.addItem(autor);
        }
    }

    public AutorDeletePanel getView() {
        return this.view;
    }

}
