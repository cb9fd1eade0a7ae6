/*
 * Test helpers that drive the Swing panels and seed the database. shown runs an action on the
 * event thread while a timer closes any JOptionPane dialog the action raises and records its
 * message, so a test can check the message without blocking on the dialog. clearDatabase removes
 * books before the entities they link to. The factory methods each persist one entity and return
 * that same instance, which then carries its generated id.
 */
package xyz.lorralia;

import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import xyz.lorralia.models.Autor;
import xyz.lorralia.models.Categoria;
import xyz.lorralia.models.Editorial;
import xyz.lorralia.models.Idioma;
import xyz.lorralia.models.Libro;
import xyz.lorralia.repository.AutorRepository;
import xyz.lorralia.repository.BaseRepository;
import xyz.lorralia.repository.CategoriaRepository;
import xyz.lorralia.repository.EditorialRepository;
import xyz.lorralia.repository.IdiomaRepository;
import xyz.lorralia.repository.LibroRepository;

/**
 * Runs the program's panels as a user would and stores the data the tests start from.
 */
public final class TestSupport {

    /**
     * Runs the action on the event thread. An option dialog that it shows is closed, and its message
     * is returned; null when it showed none.
     */
    public static String shown(Runnable action) throws Exception {
        AtomicReference<String> message = new AtomicReference<>();
        // A Swing Timer fires on the event thread. While a modal dialog is open, Swing keeps
        // dispatching events, so this check still runs while invokeAndWait waits on the action.
        Timer closer = new Timer(20, e -> {
            for (Window window : Window.getWindows()) {
                // Only a showing JDialog whose first content component is a JOptionPane is treated
                // as a message dialog, and every other window is left open.
                if (window instanceof JDialog dialog && dialog.isShowing()
                        && dialog.getContentPane().getComponent(0) instanceof JOptionPane pane) {
                    // If several dialogs appear, each one overwrites the last, so the message
                    // returned is the one from the last dialog closed.
                    message.set(String.valueOf(pane.getMessage()));
                    // Disposing the dialog ends its modal wait, so the action's show call returns
                    // and the action can go on.
                    dialog.dispose();
                }
            }
        });
        closer.start();
        try {
            // Blocks the test thread until the action, including any dialog it opened, has
            // finished.
            SwingUtilities.invokeAndWait(action);
        } catch (InvocationTargetException e) {
            // The action's own failure is rethrown unwrapped: an Error such as a failed assertion
            // as it is, and anything else as an Exception.
            if (e.getCause() instanceof Error error) throw error;
            throw (Exception) e.getCause();
        } finally {
            // The timer is stopped even when the action fails, so it does not go on closing
            // dialogs during later tests.
            closer.stop();
        }
        // The reference starts empty, so the result is null when no dialog was seen.
        return message.get();
    }

    public static void clearDatabase() {
        // Libros go first because they hold the links to the other four types. Removing an idioma,
        // autor, categoria or editorial that a stored book still references would break those
        // references.
        clear(new LibroRepository());
        clear(new AutorRepository());
        clear(new IdiomaRepository());
        clear(new CategoriaRepository());
        clear(new EditorialRepository());
    }

    private static <T> void clear(BaseRepository<T> repository) {
        // getAll returns detached rows, and delete merges each one back in its own transaction
        // before removing it.
        repository.getAll().forEach(repository::delete);
    }

    public static List<String> strings(Collection<?> values) {
        // String.valueOf turns each element into its toString text, and null into "null", so tests
        // can compare what combos and lists display.
        return values.stream().map(String::valueOf).toList();
    }

    public static Idioma idioma(String nombre) {
        Idioma idioma = new Idioma();
        idioma.setNombre(nombre);
        // save persists this same object, so the returned instance carries its generated id and
        // can be linked from a book.
        new IdiomaRepository().save(idioma);
        return idioma;
    }

    public static Categoria categoria(String nombre) {
        Categoria categoria = new Categoria();
        categoria.setNombre(nombre);
        new CategoriaRepository().save(categoria);
        return categoria;
    }

    public static Editorial editorial(String nombre) {
        Editorial editorial = new Editorial();
        editorial.setNombre(nombre);
        new EditorialRepository().save(editorial);
        return editorial;
    }

    public static Autor autor(String nombre, String apellidoPaterno, String apellidoMaterno) {
        Autor autor = new Autor();
        autor.setNombre(nombre);
        autor.setApellidoPaterno(apellidoPaterno);
        autor.setApellidoMaterno(apellidoMaterno);
        new AutorRepository().save(autor);
        return autor;
    }

    public static Libro libro(String serie, String titulo, Editorial editorial, Set<Idioma> idiomas, Set<Autor> autores,
            Set<Categoria> categorias) {
        Libro libro = new Libro();
        // The text goes through Libro.setSerie, so it must be digits: "7" is stored as 7.
        libro.setSerie(serie);
        // Every seeded book gets this same ISBN, so tests can tell seeded books apart only by
        // serie or titulo.
        libro.setIsbn("9780306406157");
        libro.setTitulo(titulo);
        libro.setNumeroPaginas(100);
        libro.setAnoPublicacion(java.time.Year.of(2000));
        libro.setPrecioReferencia(10);
        libro.setEditorial(editorial);
        // No cascade is set on these links, so the entities passed in should already be saved, as
        // the ones returned by the methods above are.
        libro.setIdiomas(idiomas);
        libro.setAutores(autores);
        libro.setCategorias(categorias);
        new LibroRepository().save(libro);
        return libro;
    }
}
