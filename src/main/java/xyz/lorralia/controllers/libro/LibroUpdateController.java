/*
 * Lets the user pick an existing book, edit its fields in a form and write the changes back.
 * Choosing a book in the libro combo copies its values into the fields and selects its languages,
 * authors, categories and publisher. Pressing Actualizar validates the form, changes that same
 * Libro object in place, passes it to LibroRepository.update and reloads every chooser. The
 * constructor only creates repositories and attaches listeners, so the panel stays empty until
 * reload is called.
 */
package xyz.lorralia.controllers.libro;

import java.time.Year;
import java.util.HashSet;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;

import xyz.lorralia.framework.JListUtils;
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
import xyz.lorralia.views.libro.LibroUpdatePanel;

public class LibroUpdateController {
    private LibroUpdatePanel view;
    private LibroValidator validator;

    private LibroRepository libroRepository;
    private IdiomaRepository idiomaRepository;
    private CategoriaRepository categoriaRepository;
    private AutorRepository autorRepository;
    private EditorialRepository editorialRepository;


    public LibroUpdateController(LibroUpdatePanel view) {
        this.view = view;

        libroRepository = new LibroRepository();
        // The validator receives this book repository because the two-argument validateSerie
        // queries it for existing serie numbers.
        validator = new LibroValidator(libroRepository);
        idiomaRepository = new IdiomaRepository();
        categoriaRepository = new CategoriaRepository();
        autorRepository = new AutorRepository();
        editorialRepository = new EditorialRepository();

        setupListeners();
    }

    private void setupListeners() {
        // Runs whenever the combo's selection changes, including changes made while
        // loadLibrosCombo refills it, so the form follows the selected book after each reload.
        view.getLibroCombo().addActionListener((e) -> {
            Libro libro = (Libro) view.getLibroCombo().getSelectedItem();
            // When the combo holds no selected item, the fields keep their previous text.
            if (libro == null) return;
            view.getSerieField().setText(String.valueOf(libro.getSerie()));
            view.getIsbnField().setText(libro.getIsbn());
            view.getTituloField().setText(libro.getTitulo());
            view.getPaginasField().setText(String.valueOf(libro.getNumeroPaginas()));
            // getAnoPublicacion is a Year, whose text form is the plain year number, e.g. "1999".
            view.getAnoPublicacionField().setText(String.valueOf(libro.getAnoPublicacion()));
            view.getPrecioReferenciaField().setText(String.valueOf(libro.getPrecioReferencia()));
            JListUtils.setSelectedValues(view.getIdiomasList(), libro.getIdiomas());
            JListUtils.setSelectedValues(view.getAutoresList(), libro.getAutores());
            JListUtils.setSelectedValues(view.getCategoriasList(), libro.getCategorias());
            // Selecting the publisher by object only has an effect if the stored editorial equals
            // one of the combo entries.
            view.getEditorialCombo().setSelectedItem(libro.getEditorial());
        });
        view.getActualizarButton().addActionListener(e -> update());
    }

    /**
     * Uses the same checks and order as the create form, with two differences: a book must be
     * selected, and serie is checked together with that book so the repository query receives its
     * id.
     */
    private void update() {
        // Libro
        Libro original = (Libro) view.getLibroCombo().getSelectedItem();
        if (!validator.validateLibro(original)) return;

        // Serie
        String serie = view.getSerieField().getText();
        if (!validator.validateSerie(serie, original)) return;

        // ISBN
        String isbn = view.getIsbnField().getText();
        if (!validator.validateISBN(isbn)) return;
        // The validator checks this same form, digits and X only, before it is stored.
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
        assert original != null;
        // The edit goes straight into the object held by the combo; if a later step throws, that
        // object keeps the new values in memory even though nothing was written.
        original.setSerie(serie);
        original.setIsbn(isbn);
        original.setTitulo(titulo);
        original.setNumeroPaginas(Integer.parseInt(numeroPaginas));
        original.setAnoPublicacion(Year.of(Integer.parseInt(anoPublicacion)));
        original.setPrecioReferencia(Integer.parseInt(precioReferencial));
        original.setIdiomas(new HashSet<>(idiomas));
        original.setAutores(new HashSet<>(autores));
        original.setCategorias(new HashSet<>(categorias));
        original.setEditorial(editorial);

        // Guradar
        libroRepository.update(original);

        // reload fetches all books again, so the combo shows the stored values and its listener
        // refills the form from them.
        reload();
    }

    public void reload() {
        loadAutorList();
        loadCategoriasList();
        loadEditorialCombo();
        loadIdiomasList();
        // Filled last, so refilling the lists and the editorial combo does not wipe the selection
        // that the combo's listener makes for the chosen book.
        loadLibrosCombo();
    }

    /**
     * Entries are replaced, not appended, because removeAllItems runs first.
     */
    private void loadLibrosCombo() {
        List<Libro> libros = libroRepository.getAll();
        JComboBox<Libro> combobox = view.getLibroCombo();
        combobox.removeAllItems();
        for (Libro libro : libros) {
            combobox.addItem(libro);
        }
    }

    /**
     * Like the other loaders, this one clears the model before adding so a reload does not
     * duplicate entries, and any selection in the list is dropped.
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

    public LibroUpdatePanel getView() {
        return view;
    }

}
