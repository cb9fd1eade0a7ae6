/*
 * Holds the book form's widgets: six text fields for the scalar values, three lists for idiomas,
 * autores and categorias, and a combo for the editorial. Nothing is laid out until a subclass
 * calls addFields, which lets the update panel place its book combo above the fields. Each list
 * reads from a DefaultListModel exposed by a getter, so items are loaded by adding them to the
 * model, while selection is read or set on the matching JList. Every field holds raw text, and
 * this class does no parsing or checking.
 */
package xyz.lorralia.views.libro;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import xyz.lorralia.models.Autor;
import xyz.lorralia.models.Categoria;
import xyz.lorralia.models.Editorial;
import xyz.lorralia.models.Idioma;
import xyz.lorralia.views.BasePanel;

/**
 * The fields that the create and update forms of a book share. Several idiomas, autores and
 * categorias can be selected at once.
 */
public abstract class LibroFormPanel extends BasePanel {
    private final JTextField serieField = new JTextField(20);
    private final JTextField isbnField = new JTextField(20);
    private final JTextField tituloField = new JTextField(20);
    private final JTextField paginasField = new JTextField(20);
    private final JTextField anoPublicacionField = new JTextField(20);
    private final JTextField precioReferenciaField = new JTextField(20);
    /**
     * These models are declared before the lists because field initialisers run in textual order,
     * and the JList constructors below need the models to exist already.
     */
    private final DefaultListModel<Idioma> idiomasModel = new DefaultListModel<>();
    private final DefaultListModel<Autor> autoresModel = new DefaultListModel<>();
    private final DefaultListModel<Categoria> categoriasModel = new DefaultListModel<>();
    /**
     * A new JList allows multiple-interval selection by default, which is what lets several items
     * be chosen together. JListUtils.setSelectedValues can preselect a book's current set on these
     * lists.
     */
    private final JList<Idioma> idiomasList = new JList<>(idiomasModel);
    private final JList<Autor> autoresList = new JList<>(autoresModel);
    private final JList<Categoria> categoriasList = new JList<>(categoriasModel);
    /**
     * Only one editorial can be picked, matching the single editorial a Libro holds.
     */
    private final JComboBox<Editorial> editorialCombo = new JComboBox<>();

    protected LibroFormPanel(String title) {
        super(title);
    }

    /**
     * Called by the subclass once the rows it puts above the fields are added.
     */
    protected void addFields() {
        // The rows appear in this order, below any rows the subclass added before calling this
        // method.
        addRow("Serie", serieField);
        addRow("ISBN", isbnField);
        addRow("Título", tituloField);
        addRow("Número de páginas", paginasField);
        addRow("Año de publicación", anoPublicacionField);
        addRow("Precio de referencia", precioReferenciaField);
        // Each list sits in a scroll pane so a long list keeps a fixed height in the form and does
        // not push the rows below it down.
        addRow("Idiomas", scroll(idiomasList));
        addRow("Autores", scroll(autoresList));
        addRow("Categorías", scroll(categoriasList));
        addRow("Editorial", editorialCombo);
    }

    private static JScrollPane scroll(JList<?> list) {
        // Four visible rows set the scroll pane's preferred height. With ten autores, for example,
        // four show at once and the other six are reached by scrolling.
        list.setVisibleRowCount(4);
        return new JScrollPane(list);
    }

    public JTextField getSerieField() {
        return serieField;
    }

    public JTextField getIsbnField() {
        return isbnField;
    }

    public JTextField getTituloField() {
        return tituloField;
    }

    public JTextField getPaginasField() {
        return paginasField;
    }

    public JTextField getAnoPublicacionField() {
        return anoPublicacionField;
    }

    public JTextField getPrecioReferenciaField() {
        return precioReferenciaField;
    }

    public DefaultListModel<Idioma> getIdiomasModel() {
        return idiomasModel;
    }

    public DefaultListModel<Autor> getAutoresModel() {
        return autoresModel;
    }

    public DefaultListModel<Categoria> getCategoriasModel() {
        return categoriasModel;
    }

    public JList<Idioma> getIdiomasList() {
        return idiomasList;
    }

    public JList<Autor> getAutoresList() {
        return autoresList;
    }

    public JList<Categoria> getCategoriasList() {
        return categoriasList;
    }

    public JComboBox<Editorial> getEditorialCombo() {
        return editorialCombo;
    }
}
