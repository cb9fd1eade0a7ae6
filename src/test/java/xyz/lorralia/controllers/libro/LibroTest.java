/*
 * Exercises the libro controllers against stored idiomas, autores, categorias and editoriales
 * seeded before each test. storeChoices keeps the entities returned by the seeding helpers in
 * fields, so assertions can compare them by equals with what the repository and the view lists
 * hold. The create test picks from the view lists by index, so it depends on the seeding order.
 * The update test also checks which libro stays selected and what the panel shows after saving and
 * after switching libros.
 */
package xyz.lorralia.controllers.libro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static xyz.lorralia.TestSupport.autor;
import static xyz.lorralia.TestSupport.categoria;
import static xyz.lorralia.TestSupport.clearDatabase;
import static xyz.lorralia.TestSupport.editorial;
import static xyz.lorralia.TestSupport.idioma;
import static xyz.lorralia.TestSupport.libro;
import static xyz.lorralia.TestSupport.shown;
import static xyz.lorralia.TestSupport.strings;

import java.time.Year;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import xyz.lorralia.models.Autor;
import xyz.lorralia.models.Categoria;
import xyz.lorralia.models.Editorial;
import xyz.lorralia.models.Idioma;
import xyz.lorralia.models.Libro;
import xyz.lorralia.repository.LibroRepository;
import xyz.lorralia.views.libro.LibroCreatePanel;
import xyz.lorralia.views.libro.LibroDeletePanel;
import xyz.lorralia.views.libro.LibroListPanel;
import xyz.lorralia.views.libro.LibroUpdatePanel;

class LibroTest {
    /**
     * Each field is reassigned in storeChoices after the database is cleared. Creation order fixes
     * their positions in the view lists; for example, frances is idioma index 2 and anagrama is
     * editorial index 1.
     */
    private Idioma espanol;
    private Idioma ingles;
    private Idioma frances;
    private Autor garcia;
    private Autor allende;
    private Categoria novela;
    private Categoria poesia;
    private Editorial planeta;
    private Editorial anagrama;

    @BeforeEach
    void storeChoices() {
        clearDatabase();
        espanol = idioma("Español");
        ingles = idioma("Inglés");
        frances = idioma("Francés");
        garcia = autor("Gabriel", "García", "Márquez");
        allende = autor("Isabel", "Allende", "Llona");
        novela = categoria("Novela");
        poesia = categoria("Poesía");
        planeta = editorial("Planeta");
        anagrama = editorial("Anagrama");
    }

    @Test
    void listShowsEachStoredLibroOnce() throws Exception {
        // libro takes the serie as text, then titulo, editorial and the sets of idiomas, autores
        // and categorias.
        libro("1", "Cien años de soledad", anagrama, Set.of(espanol), Set.of(garcia), Set.of(novela));
        LibroListController controller = new LibroListController(new LibroListPanel());
        assertNull(shown(() -> {
            controller.reload();
            // Reloading twice must still leave one row, so reload replaces the rows rather than
            // adding to them.
            controller.reload();
        }));
        var model = controller.getView().getLibrosModel();
        assertEquals(1, model.getRowCount());
        // Column 2 of the libros table holds the titulo.
        assertEquals("Cien años de soledad", model.getValueAt(0, 2));
    }

    @Test
    void createStoresTheLibroWithItsChoices() throws Exception {
        LibroCreatePanel view = new LibroCreateController(new LibroCreatePanel()).getView();
        assertNull(shown(() -> {
            view.getSerieField().setText("7");
            // Entered with hyphens, but it must be stored as digits only, 9780306406157.
            view.getIsbnField().setText("978-0-306-40615-7");
            view.getTituloField().setText("Cien años de soledad");
            view.getPaginasField().setText("471");
            view.getAnoPublicacionField().setText("1967");
            view.getPrecioReferenciaField().setText("350");
            // Indices 0 and 2 select Español and Francés, skipping Inglés at index 1.
            view.getIdiomasList().setSelectedIndices(new int[] {0, 2});
            view.getAutoresList().setSelectedIndices(new int[] {0});
            view.getCategoriasList().setSelectedIndices(new int[] {0, 1});
            // Index 1 is anagrama, the second editorial stored.
            view.getEditorialCombo().setSelectedIndex(1);
            view.getGuardarButton().doClick();
        }));
        List<Libro> libros = new LibroRepository().getAll();
        assertEquals(1, libros.size());
        Libro libro = libros.get(0);
        // The expected values carry exact types because List.equals compares elements with equals:
        // serie as Long 7, paginas as Integer 471, the year as java.time.Year and precio as
        // Integer 350.
        assertEquals(List.of(7L, "9780306406157", "Cien años de soledad", 471, Year.of(1967), 350),
                List.of(libro.getSerie(), libro.getIsbn(), libro.getTitulo(), libro.getNumeroPaginas(),
                        libro.getAnoPublicacion(), libro.getPrecioReferencia()));
        assertEquals(Set.of(espanol, frances), libro.getIdiomas());
        assertEquals(Set.of(garcia), libro.getAutores());
        assertEquals(Set.of(novela, poesia), libro.getCategorias());
        assertEquals(anagrama, libro.getEditorial());
        // An empty serie field shows the form was cleared after saving.
        assertEquals("", view.getSerieField().getText());
    }

    @Test
    void updateShowsThePickedLibroAndStoresTheChanges() throws Exception {
        libro("1", "Uno", anagrama, Set.of(ingles), Set.of(allende), Set.of(poesia));
        libro("2", "Dos", planeta, Set.of(espanol, frances), Set.of(garcia), Set.of(novela));
        LibroUpdateController controller = new LibroUpdateController(new LibroUpdatePanel());
        LibroUpdatePanel view = controller.getView();
        assertNull(shown(() -> {
            controller.reload();
            // Right after reload, the first libro must already be selected, and every field, list
            // selection and editorial must show its data.
            assertShows(view, "1", "Uno", List.of(ingles), List.of(allende), List.of(poesia), anagrama);
            view.getTituloField().setText("Uno revisado");
            view.getPaginasField().setText("120");
            view.getActualizarButton().doClick();
            // After Actualizar the same libro must stay selected, showing the new titulo with its
            // relations unchanged.
            assertShows(view, "1", "Uno revisado", List.of(ingles), List.of(allende), List.of(poesia), anagrama);
            view.getLibroCombo().setSelectedIndex(1);
            // Switching to index 1 must replace every field and selection with libro Dos.
            // getSelectedValuesList keeps list order, so espanol comes before frances.
            assertShows(view, "2", "Dos", List.of(espanol, frances), List.of(garcia), List.of(novela), planeta);
        }));
        Libro uno = new LibroRepository().getAll().get(0);
        // Only titulo and paginas were edited. The checks that follow show the update kept the
        // idiomas, autores, categorias and editorial of Uno.
        assertEquals(List.of("Uno revisado", 120), List.of(uno.getTitulo(), uno.getNumeroPaginas()));
        assertEquals(Set.of(ingles), uno.getIdiomas());
        assertEquals(Set.of(allende), uno.getAutores());
        assertEquals(Set.of(poesia), uno.getCategorias());
        assertEquals(anagrama, uno.getEditorial());
    }

    /**
     * Compares what the update panel shows with one libro's serie, titulo, selections and
     * editorial. Selections are compared as ordered lists in the order the view lists hold them.
     */
    private static void assertShows(LibroUpdatePanel view, String serie, String titulo, List<Idioma> idiomas,
            List<Autor> autores, List<Categoria> categorias, Editorial editorial) {
        assertEquals(serie, view.getSerieField().getText());
        assertEquals(titulo, view.getTituloField().getText());
        assertEquals(idiomas, view.getIdiomasList().getSelectedValuesList());
        assertEquals(autores, view.getAutoresList().getSelectedValuesList());
        assertEquals(categorias, view.getCategoriasList().getSelectedValuesList());
        assertEquals(editorial, view.getEditorialCombo().getSelectedItem());
    }

    @Test
    void deleteRemovesThePickedLibro() throws Exception {
        libro("1", "Uno", anagrama, Set.of(ingles), Set.of(allende), Set.of(poesia));
        libro("2", "Dos", planeta, Set.of(espanol), Set.of(garcia), Set.of(novela));
        LibroDeleteController controller = new LibroDeleteController(new LibroDeletePanel());
        LibroDeletePanel view = controller.getView();
        assertNull(shown(() -> {
            controller.reload();
            view.getLibroCombo().setSelectedIndex(0);
            view.getEliminarButton().doClick();
        }));
        // Libro Uno at index 0 is gone and only Dos remains stored.
        assertEquals(List.of("Dos"), strings(new LibroRepository().getAll()));
        // The combo must be refilled after the delete, leaving one item.
        assertEquals(1, view.getLibroCombo().getItemCount());
    }
}
