/*
 * Fills the editorial list panel's table model with every Editorial from the repository, once on
 * construction and again on each reload call.
 */
package xyz.lorralia.controllers.editorial;

import java.util.List;

import xyz.lorralia.framework.BaseTableModel;
import xyz.lorralia.models.Editorial;
import xyz.lorralia.repository.EditorialRepository;
import xyz.lorralia.views.editorial.EditorialListPanel;

public class EditorialListController {
    private EditorialListPanel view;
    private EditorialRepository editorialRepository;

    public EditorialListController(EditorialListPanel view){
        this.view = view;
        editorialRepository = new EditorialRepository();
        loadEditorialTable();
    }

    public void reload() {
        loadEditorialTable();
    }

    /**
     * Unlike the combo loaders, nothing here empties the model first; the whole fetched list goes
     * to addRows.
     */
    private void loadEditorialTable() {
        List<Editorial> editoriales = editorialRepository.getAll();
        BaseTableModel<Editorial> model = view.getEditorialModel();
        model.addRows(editoriales);
    }

    public EditorialListPanel getView() {
        return view;
    }
}
