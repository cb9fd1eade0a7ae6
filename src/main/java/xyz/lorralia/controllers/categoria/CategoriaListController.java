/*
 * Shows all categories in a table. The constructor and reload both fetch every category from the
 * repository and pass the list to the view's table model through addRows.
 */
package xyz.lorralia.controllers.categoria;

import java.util.List;

import xyz.lorralia.framework.BaseTableModel;
import xyz.lorralia.models.Categoria;
import xyz.lorralia.repository.CategoriaRepository;
import xyz.lorralia.views.categoria.CategoriaListPanel;

public class CategoriaListController {

    private CategoriaRepository categoriaRepository;
    private CategoriaListPanel view;

    public CategoriaListController(CategoriaListPanel view) {

        this.view = view;
        this.categoriaRepository = new CategoriaRepository();

        loadCategoriaTable();

    }

    public void reload() {
        loadCategoriaTable();
    }

    private void loadCategoriaTable() {

        List<Categoria> categorias = categoriaRepository.getAll();

        BaseTableModel<Categoria> model = this.view.getCategoriaModel();
        // The model receives the whole list at once; BaseTableModel decides what addRows does with
        // rows already present.
        model.addRows(categorias);

    }

    public CategoriaListPanel getView() {
        return this.view;
    }
}
