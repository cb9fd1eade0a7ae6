/*
 * Lists categories in a two-column table of id and nombre. BaseTableModel reads the cells from
 * each Categoria and shows no rows until addRows is called.
 */
package xyz.lorralia.views.categoria;

import xyz.lorralia.framework.BaseTableModel;
import xyz.lorralia.models.Categoria;
import xyz.lorralia.views.BasePanel;

public class CategoriaListPanel extends BasePanel {
    private final BaseTableModel<Categoria> categoriaModel = new BaseTableModel<>(
            categoria -> new Object[] {categoria.getId(), categoria.getNombre()},
            "Id", "Nombre");

    public CategoriaListPanel() {
        super("Categorías");
        addTable(categoriaModel);
    }

    public BaseTableModel<Categoria> getCategoriaModel() {
        return categoriaModel;
    }
}
