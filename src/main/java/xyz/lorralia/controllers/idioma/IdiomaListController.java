/*
 * Loads every Idioma from the repository into the list panel's table model at construction and
 * whenever reload is called.
 */
package xyz.lorralia.controllers.idioma;

import java.util.List;

import xyz.lorralia.framework.BaseTableModel;
import xyz.lorralia.models.Idioma;
import xyz.lorralia.repository.IdiomaRepository;
import xyz.lorralia.views.idioma.IdiomaListPanel;

public class IdiomaListController {
    private IdiomaListPanel view;
    private IdiomaRepository idiomaRepository;

    public IdiomaListController(IdiomaListPanel view){
        this.view = view;
        idiomaRepository = new IdiomaRepository();
        loadIdiomaTable();
    }

    public void reload() {
        loadIdiomaTable();
    }

    /**
     * Nothing here clears the model first; the full fetched list is handed to addRows on each
     * call.
     */
    private void loadIdiomaTable() {
        List<Idioma> idiomas = idiomaRepository.getAll();
        BaseTableModel<Idioma> model = view.getIdiomaTableModel();
        model.addRows(idiomas);
    }

    public IdiomaListPanel getView() {
        return view;
    }

}
