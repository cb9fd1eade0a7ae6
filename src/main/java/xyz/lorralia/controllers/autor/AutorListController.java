/*
 * Shows all authors in a table. reload fetches every author from the repository and passes them to
 * the view's table model through addRows. The constructor loads nothing, so rows appear only after
 * the first reload.
 */
package xyz.lorralia.controllers.autor;

import java.util.List;

import xyz.lorralia.framework.BaseTableModel;
import xyz.lorralia.models.Autor;
import xyz.lorralia.repository.AutorRepository;
import xyz.lorralia.views.autor.AutorListPanel;

public class AutorListController {

    private AutorListPanel view;
    private AutorRepository autorRepository;

    public AutorListController(AutorListPanel view) {

        this.view = view;
        this.autorRepository = new AutorRepository();
    }

    public void reload() {

        loadAutorTable();
    }

    private void loadAutorTable() {

        List<Autor> autores = autorRepository.getAll();

        BaseTableModel<Autor> model = view.getAutorModel();
        model.addRows(autores);

    }

    public AutorListPanel getView() {
        return view;
    }

}
