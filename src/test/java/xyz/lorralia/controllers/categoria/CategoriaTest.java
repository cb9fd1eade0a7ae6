/*
 * Exercises the four categoria controllers against a cleared database, each wrapped around a fresh
 * panel. Each test seeds categorias through TestSupport.categoria and drives the view inside
 * shown, whose null result means no dialog message appeared. It then reads CategoriaRepository
 * back. Combos are filled by reload, so the update and delete tests call it before choosing an
 * index.
 */
package xyz.lorralia.controllers.categoria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static xyz.lorralia.TestSupport.clearDatabase;
import static xyz.lorralia.TestSupport.categoria;
import static xyz.lorralia.TestSupport.shown;
import static xyz.lorralia.TestSupport.strings;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import xyz.lorralia.repository.CategoriaRepository;
import xyz.lorralia.views.categoria.CategoriaCreatePanel;
import xyz.lorralia.views.categoria.CategoriaDeletePanel;
import xyz.lorralia.views.categoria.CategoriaListPanel;
import xyz.lorralia.views.categoria.CategoriaUpdatePanel;

class CategoriaTest {

    @BeforeEach
    void clean() {
        clearDatabase();
    }

    @Test
    void listShowsEachStoredCategoriaOnce() throws Exception {
        categoria("Novela");
        categoria("Poesía");
        CategoriaListController controller = new CategoriaListController(new CategoriaListPanel());
        assertNull(shown(() -> {
            // The second reload must replace the rows, not append to them, so the count stays at
            // two.
            controller.reload();
            controller.reload();
        }));
        var model = controller.getView().getCategoriaModel();
        assertEquals(2, model.getRowCount());
        // Column 1 of row 1 holds the nombre of the second categoria stored, Poesía.
        assertEquals("Poesía", model.getValueAt(1, 1));
    }

    @Test
    void createStoresTheCategoriaAndClearsTheField() throws Exception {
        CategoriaCreatePanel view = new CategoriaCreateController(new CategoriaCreatePanel()).getView();
        assertNull(shown(() -> {
            view.getNombreField().setText("Novela");
            view.getGuardarButton().doClick();
        }));
        assertEquals(List.of("Novela"), strings(new CategoriaRepository().getAll()));
        // The field must be emptied once the categoria is saved.
        assertEquals("", view.getNombreField().getText());
    }

    @Test
    void updateRenamesThePickedCategoria() throws Exception {
        categoria("Novela");
        // Seeded without the accent so that the rename to Poesía shows up as a change.
        categoria("Poesia");
        CategoriaUpdateController controller = new CategoriaUpdateController(new CategoriaUpdatePanel());
        CategoriaUpdatePanel view = controller.getView();
        assertNull(shown(() -> {
            controller.reload();
            view.getCategoriaCombo().setSelectedIndex(1);
            // Choosing index 1 must copy the picked categoria's nombre into the field before it is
            // edited.
            assertEquals("Poesia", view.getNombreField().getText());
            view.getNombreField().setText("Poesía");
            view.getUpdateButton().doClick();
        }));
        // Novela keeps its place and name, so only the picked row was renamed.
        assertEquals(List.of("Novela", "Poesía"), strings(new CategoriaRepository().getAll()));
    }

    @Test
    void deleteRemovesThePickedCategoria() throws Exception {
        categoria("Novela");
        categoria("Poesía");
        CategoriaDeleteController controller = new CategoriaDeleteController(new CategoriaDeletePanel());
        CategoriaDeletePanel view = controller.getView();
        assertNull(shown(() -> {
            controller.reload();
            view.getCategoriaCombo().setSelectedIndex(0);
            view.getEliminarButton().doClick();
        }));
        assertEquals(List.of("Poesía"), strings(new CategoriaRepository().getAll()));
        assertEquals(1, view.getCategoriaCombo().getItemCount());
        // Checking the remaining name as well as the count shows that the deleted entry, Novela at
        // index 0, is the one that left the combo.
        assertEquals("Poesía", view.getCategoriaCombo().getItemAt(0).getNombre());
    }
}
