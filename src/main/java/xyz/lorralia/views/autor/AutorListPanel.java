/*
 * Shows authors in a table whose cells BaseTableModel reads from each Autor: id, nombre, apellido
 * paterno and apellido materno, in that column order. The table has no rows until addRows is
 * called on the model.
 */
package xyz.lorralia.views.autor;

import xyz.lorralia.framework.BaseTableModel;
import xyz.lorralia.models.Autor;
import xyz.lorralia.views.BasePanel;

public class AutorListPanel extends BasePanel {
    private final BaseTableModel<Autor> autorModel = new BaseTableModel<>(
            autor -> new Object[] {autor.getId(), autor.getNombre(), autor.getApellidoPaterno(), autor.getApellidoMaterno()},
            "Id", "Nombre", "Apellido paterno", "Apellido materno");

    public AutorListPanel() {
        super("Autores");
        addTable(autorModel);
    }

    public BaseTableModel<Autor> getAutorModel() {
        return autorModel;
    }
}
