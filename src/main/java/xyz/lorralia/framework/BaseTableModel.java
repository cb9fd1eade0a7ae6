package xyz.lorralia.framework;

import java.util.List;
import java.util.function.Function;

import javax.swing.table.AbstractTableModel;

/**
 * A read-only table of entities. The panel that owns it names the columns and how a row's cells
 * are read from one entity.
 */
public class BaseTableModel<T> extends AbstractTableModel {
    private final String[] columns;
    private final Function<T, Object[]> cells;
    private List<T> rows = List.of();

    public BaseTableModel(Function<T, Object[]> cells, String... columns) {
        this.cells = cells;
        this.columns = columns;
    }

    /**
     * Shows exactly the given list; the rows shown before are dropped.
     */
    public void addRows(List<T> rows) {
        this.rows = rows;
        fireTableDataChanged();
    }

    @Override
    public int getRowCount() {
        return rows.size();
    }

    @Override
    public int getColumnCount() {
        return columns.length;
    }

    @Override
    public String getColumnName(int column) {
        return columns[column];
    }

    @Override
    public Object getValueAt(int row, int column) {
        return cells.apply(rows.get(row))[column];
    }
}
