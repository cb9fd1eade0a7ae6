/*
 * Exercises the four autor controllers, each built around a fresh panel and driven through its
 * view's fields, combo and buttons. These actions run inside shown, whose result must be null
 * here, meaning no dialog message appeared. Each test starts from a cleared database and seeds
 * autores through TestSupport.autor. Afterwards it reads the repository back to check what was
 * stored. The update and delete controllers need reload before their combo is used, since that is
 * what fills it from storage.
 */
package xyz.lorralia.controllers.autor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static xyz.lorralia.TestSupport.autor;
import static xyz.lorralia.TestSupport.clearDatabase;
import static xyz.lorralia.TestSupport.shown;
import static xyz.lorralia.TestSupport.strings;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import xyz.lorralia.repository.AutorRepository;
import xyz.lorralia.views.autor.AutorCreatePanel;
import xyz.lorralia.views.autor.AutorDeletePanel;
import xyz.lorralia.views.autor.AutorListPanel;
import xyz.lorralia.views.autor.AutorUpdatePanel;

class AutorTest {

    @BeforeEach
    void clean() {
        clearDatabase();
    }

    @Test
    void listShowsEachStoredAutorOnce() throws Exception {
        autor("Gabriel", "García", "Márquez");
        autor("Isabel", "Allende", "Llona");
        AutorListController controller = new AutorListController(new AutorListPanel());
        assertNull(shown(() -> {
            // Reloading twice checks that the rows are replaced each time rather than appended, so
            // two stored autores still give two rows.
            controller.reload();
            controller.reload();
        }));
        var model = controller.getView().getAutorModel();
        assertEquals(2, model.getRowCount());
        // Autores stored in this order land in rows 0 and 1, and column 2 of row 1 holds the
        // second value given, Allende.
        assertEquals("Allende", model.getValueAt(1, 2));
    }

    @Test
    void createStoresTheAutorAndClearsTheFields() throws Exception {
        AutorCreatePanel view = new AutorCreateController(new AutorCreatePanel()).getView();
        assertNull(shown(() -> {
            view.getNombreField().setText("Gabriel");
            view.getApellidoPaternoField().setText("García");
            view.getApellidoMaternoField().setText("Márquez");
            view.getGuardarButton().doClick();
        }));
        // The expected text joins nombre and both apellidos with single spaces, in the order the
        // fields were filled.
        assertEquals(List.of("Gabriel García Márquez"), strings(new AutorRepository().getAll()));
        // Joining the three fields checks in one assertion that all were emptied after saving.
        assertEquals("", view.getNombreField().getText() + view.getApellidoPaternoField().getText()
                + view.getApellidoMaternoField().getText());
    }

    @Test
    void updateChangesThePickedAutor() throws Exception {
        autor("Gabriel", "García", "Márquez");
        autor("Isabel", "Allende", "Lona");
        AutorUpdateController controller = new AutorUpdateController(new AutorUpdatePanel());
        AutorUpdatePanel view = controller.getView();
        assertNull(shown(() -> {
            controller.reload();
            // Picking index 1 must load the second autor's stored values into the fields, which
            // the Lona check confirms before the edit.
            view.getAutorCombo().setSelectedIndex(1);
            assertEquals("Lona", view.getApellidoMaternoField().getText());
            view.getApellidoMaternoField().setText("Llona");
            view.getActualizarButton().doClick();
        }));
        // The untouched first autor and the unchanged order show that the update changed only the
        // picked autor, in place.
        assertEquals(List.of("Gabriel García Márquez", "Isabel Allende Llona"), strings(new AutorRepository().getAll()));
    }

    @Test
    void deleteRemovesThePickedAutor() throws Exception {
        autor("Gabriel", "García", "Márquez");
        autor("Isabel", "Allende", "Llona");
        AutorDeleteController controller = new AutorDeleteController(new AutorDeletePanel());
        AutorDeletePanel view = controller.getView();
        assertNull(shown(() -> {
            controller.reload();
            view.getAutorCombo().setSelectedIndex(0);
            view.getEliminarButton().doClick();
        }));
        assertEquals(List.of("Isabel Allende Llona"), strings(new AutorRepository().getAll()));
        // A single item left shows the combo was refilled after the deletion, not only the table
        // row removed.
        assertEquals(1, view.getAutorCombo().getItemCount());
    }
}
