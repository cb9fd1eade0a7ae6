/*
 * Loads every book from LibroRepository into the table model of a list panel, once on construction
 * and again on each reload call.
 */
package xyz.lorralia.controllers.libro;

import java.util.List;

import xyz.lorralia.framework.BaseTableModel;
import xyz.lorralia.models.Libro;
import xyz.lorralia.repository.LibroRepository;
import xyz.lorralia.views.libro.LibroListPanel;

public class LibroListController {
    private LibroListPanel view;
    private LibroRepository libroRepository;

    public LibroListController(LibroListPanel view) {
        this.view = view;

        libroRepository = new LibroRepository();

        loadLibroTable();
    }

    public void reload() {
        loadLibroTable();
    }

    /**
     * The whole result of getAll is passed to the model's addRows in one call, in the order the
     * repository returns it.
     */
    private void loadLibroTable() {
        List<Libro> libros = libroRepository.getAll();
        BaseTableModel<Libro> model = view.getLibrosModel();
        model.addRows(libros);
    }

    public LibroListPanel getView() {
        return view;
    }


}
