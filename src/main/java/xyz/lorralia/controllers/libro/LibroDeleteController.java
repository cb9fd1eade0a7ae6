/*
 * Lists every book in a combo and deletes the selected one when the Eliminar button is pressed. It
 * then refills the combo from the repository so the removed book disappears.
 */
package xyz.lorralia.controllers.libro;

import java.util.List;

import javax.swing.JComboBox;

import xyz.lorralia.models.Libro;
import xyz.lorralia.repository.LibroRepository;
import xyz.lorralia.views.libro.LibroDeletePanel;

public class LibroDeleteController {
    private LibroDeletePanel view;
    private LibroValidator validator;

    private LibroRepository libroRepository;

    public LibroDeleteController(LibroDeletePanel view) {
        this.view = view;

        libroRepository = new LibroRepository();
        validator = new LibroValidator(libroRepository);

        loadLibroCombo();

        setupListeners();
    }

    private void setupListeners() {
        view.getEliminarButton().addActionListener(e -> delete());
    }

    /**
     * With an empty combo the selection is null; validateLibro then shows its dialog and nothing
     * is deleted.
     */
    private void delete() {
        Libro selected = (Libro) view.getLibroCombo().getSelectedItem();
        if (!validator.validateLibro(selected)) return;
        libroRepository.delete(selected);
        reload();
    }

    public void reload() {
        loadLibroCombo();
    }

    /**
     * removeAllItems runs first so each reload replaces the entries rather than adding to them.
     */
    private void loadLibroCombo() {
        List<Libro> libros = libroRepository.getAll();
        JComboBox<Libro> combobox = view.getLibroCombo();
        combobox.removeAllItems();
        for (Libro libro : libros) {
            combobox.addItem(libro);
        }
    }

    public LibroDeletePanel getView() {
        return view;
    }
}
