/*
 * Lists editorials in a two-column table of id and nombre. BaseTableModel reads the cells from
 * each Editorial and shows no rows until addRows is called.
 */
package xyz.lorralia.views.editorial;

import xyz.lorralia.framework.BaseTableModel;
import xyz.lorralia.models.Editorial;
import xyz.lorralia.views.BasePanel;

public class EditorialListPanel extends BasePanel {
    private final BaseTableModel<Editorial> editorialModel = new BaseTableModel<>(
            editorial -> new Object[] {editorial.getId(), editorial.getNombre()},
            "Id", "Nombre");

    public EditorialListPanel() {
        super("Editoriales");
        addTable(editorialModel);
    }

    public BaseTableModel<Editorial> getEditorialModel() {
        return editorialModel;
    }
}
