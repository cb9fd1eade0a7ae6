/*
 * Lists languages in a two-column table of id and nombre. Its model is reached through
 * getIdiomaTableModel, and the table shows no rows until addRows is called.
 */
package xyz.lorralia.views.idioma;

import xyz.lorralia.framework.BaseTableModel;
import xyz.lorralia.models.Idioma;
import xyz.lorralia.views.BasePanel;

public class IdiomaListPanel extends BasePanel {
    private final BaseTableModel<Idioma> idiomaTableModel = new BaseTableModel<>(
            idioma -> new Object[] {idioma.getId(), idioma.getNombre()},
            "Id", "Nombre");

    public IdiomaListPanel() {
        super("Idiomas");
        addTable(idiomaTableModel);
    }

    public BaseTableModel<Idioma> getIdiomaTableModel() {
        return idiomaTableModel;
    }
}
