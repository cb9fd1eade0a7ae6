/*
 * Fills the language, category and author lists and the publisher combo of a book-entry panel from
 * their repositories, then saves a new book each time the Guardar button is pressed. save reads
 * every field and runs it through LibroValidator in a fixed order. It stops at the first check
 * that fails, and that check has already shown its own error dialog. Only when all checks pass is
 * a Libro built, handed to LibroRepository.save and the form reset for the next entry. reload
 * repeats the initial filling so the choosers pick up rows added since.
 */
package xyz.lorralia.controllers.libro;

import java.time.Year;
import java.util.HashSet;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;

import xyz.lorralia.models.Autor;
import xyz.lorralia.models.Categoria;
import xyz.lorralia.models.Editorial;
import xyz.lorralia.models.Idioma;
import xyz.lorralia.models.Libro;
import xyz.lorralia.repository.AutorRepository;
import xyz.lorralia.repository.CategoriaRepository;
import xyz.lorralia.repository.EditorialRepository;
import xyz.lorralia.repository.IdiomaRepository;
import xyz.lorralia.repository.LibroRepository;
import xyz.lorralia.views.libro.LibroCreatePanel;

public class LibroCreateController {
    private IdiomaRepository idiomaRepository = new IdiomaRepository();
    private CategoriaRepository categoriaRepository = new CategoriaRepository();
    private AutorRepository autorRepository = new AutorRepository();
    private EditorialRepository editorialRepository = new EditorialRepository();
    private LibroRepository libroRepository = new LibroRepository();

    private LibroCreatePanel view;
    /**
     * Built from the same book repository this controller saves through.
     */
    private LibroValidator validator = new LibroValidator(libroRepository);

    /**
     * The choosers are filled before the listener is attached, so the first click of Guardar
     * already sees every language, category, author and publisher the repositories returned.
     */
    public LibroCreateController(LibroCreatePanel view) {
        this.view = view;

        loadIdiomasList();
        loadCategoriasList();
        loadAutorList();
        loadEditorialCombo();

        setupListeners();
    }

    private void setupListeners() {
        view.getGuardarButton().addActionListener(e -> save());
    }

    /**
     * The validation order decides which error the user sees first: with both serie and título
     * empty, only the serie dialog appears. The one-argument validateSerie used here checks only
     * that the text is present and numeric.
     */
    private void save() {
        // Serie
        String serie = view.getSerieField().getText();
        if (!validator.validateSerie(serie)) return;

        // ISBN
        String isbn = view.getIsbnField().getText();
        if (!validator.validateISBN(isbn)) return;
        // The validator checksums this same form, digits and X only, so "978-0-306-40615-7" is
        // stored as "9780306406157".
        isbn = isbn.replaceAll("[^\\dX]", ""); // Guardar solo lo numeros y la X

        // Titulo
        String titulo = view.getTituloField().getText();
        if (!validator.validateTitulo(titulo)) return;

        // Numero de paginas
        String numeroPaginas = view.getPaginasField().getText();
        if (!validator.validateNumeroPaginas(numeroPaginas)) return;

        // Ano de publicacion
        String anoPublicacion = view.getAnoPublicacionField().getText();
        if (!validator.validateAnoPublicacion(anoPublicacion)) return;

        // Precio de referencia
        String precioReferencial = view.getPrecioReferenciaField().getText();
        if (!validator.validatePrecioReferencia(precioReferencial)) return;

        // Idiomas
        List<Idioma> idiomas = view.getIdiomasList().getSelectedValuesList();
        if (!validator.validateIdiomas(idiomas)) return;

        // Autores
        List<Autor> autores = view.getAutoresList().getSelectedValuesList();
        if (!validator.validateAutores(autores)) return;

        // Categorias
        List<Categoria> categorias = view.getCategoriasList().getSelectedValuesList();
        if (!validator.validateCategorias(categorias)) return;

        // Editorial
        Editorial editorial = (Editorial) view.getEditorialCombo().getSelectedItem();
        if (!validator.validateEditorial(editorial)) return;

        // Convertir
        Libro libro = new Libro();
        libro.setSerie(serie);
        libro.setIsbn(isbn);
        libro.setTitulo(titulo);
        libro.setNumeroPaginas(Integer.parseInt(numeroPaginas));
        libro.setAnoPublicacion(Year.of(Integer.parseInt(anoPublicacion)));
        libro.setPrecioReferencia(Integer.parseInt(precioReferencial));
        libro.setIdiomas(new HashSet<>(idiomas));
        libro.setAutores(new HashSet<>(autores));
        libro.setCategorias(new HashSet<>(categorias));
        libro.setEditorial(editorial);

        // Guradar
        libroRepository.save(libro);

        // Clear and focus
        view.getSerieField().setText("");
        view.getIsbnField().setText("");
        view.getTituloField().setText("");
        view.getPaginasField().setText("");
        view.getAnoPublicacionField().setText("");
        view.getPrecioReferenciaField().setText("");
        // An empty index array deselects everything in each list.
        view.getIdiomasList().setSelectedIndices(new int[0]);
        view.getAutoresList().setSelectedIndices(new int[0]);
        view.getCategoriasList().setSelectedIndices(new int[0]);
        // Resets the publisher to the first entry of the combo rather than to no selection.
        view.getEditorialCombo().setSelectedIndex(0);

        // Focus returns to the first field so the next book can be typed straight away.
        view.getSerieField().requestFocus();
    }

    /**
     * Refreshes the four choosers; any current selections in them are lost because each model is
     * emptied first.
     */
    public void reload() {
        loadIdiomasList();
        loadCategoriasList();
        loadAutorList();
        loadEditorialCombo();
    }

    /**
     * Each loader empties its model before adding, so repeated calls replace the entries instead
     * of appending duplicates; an empty repository result leaves the chooser empty.
     */
    private void loadIdiomasList() {
        List<Idioma> idiomas = idiomaRepository.getAll();
        DefaultListModel<Idioma> model = view.getIdiomasModel();
        model.clear();
        for (Idioma idioma : idiomas) {
            model.addElement(idioma);
        }
    }

    private void loadCategoriasList() {
        List<Categoria> categorias = categoriaRepository.getAll();
        DefaultListModel<Categoria> model = view.getCategoriasModel();
        model.clear();
        for (Categoria categoria : categorias) {
            model.addElement(categoria);
        }
    }

    private void loadAutorList() {
        List<Autor> autores = autorRepository.getAll();
        DefaultListModel<Autor> model = view.getAutoresModel();
        model.clear();
        for (Autor autor : autores) {
            model.addElement(autor);
        }
    }

    private void loadEditorialCombo() {
        List<Editorial> editoriales = editorialRepository.getAll();
        JComboBox<Editorial> combobox = view.getEditorialCombo();
        combobox.removeAllItems();
        for (Editorial editorial : editoriales) {
            combobox.addItem(editorial);
        }
    }

    public LibroCreatePanel getView() {
        return view;
    }
}
