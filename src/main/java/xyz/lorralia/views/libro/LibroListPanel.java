/*
 * Lists books in a table that shows serie, not id, as its first column, with one row per Libro as
 * BaseTableModel reads it.
 */
package xyz.lorralia.views.libro;

import xyz.lorralia.framework.BaseTableModel;
import xyz.lorralia.models.Libro;
import xyz.lorralia.views.BasePanel;

public class LibroListPanel extends BasePanel {
    /**
     * The last cell holds the Editorial object itself, so JTable's default renderer shows its
     * toString, which is the nombre, and shows a blank cell when the book has no editorial.
     */
    private final BaseTableModel<Libro> librosModel = new BaseTableModel<>(
            libro -> new Object[] {libro.getSerie(), libro.getIsbn(), libro.getTitulo(),
                    libro.getNumeroPaginas(), libro.getAnoPublicacion(), libro.getPrecioReferencia(), libro.getEditorial()},
            "Serie", "ISBN", "Título", "Páginas", "Año", "Precio", "Editorial");

    public LibroListPanel() {
        super("Libros");
        addTable(librosModel);
    }

    public BaseTableModel<Libro> getLibrosModel() {
        return librosModel;
    }
}
