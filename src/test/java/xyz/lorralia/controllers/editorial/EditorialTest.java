/*
 * Exercises the four editorial controllers, each built with a fresh panel over a cleared database.
 * Each test seeds editoriales through TestSupport.editorial and drives fields, combo and buttons
 * inside shown, expecting null, which means no dialog message. It then checks EditorialRepository.
 * The update and delete tests call reload first, because that is what fills their combo.
 */
package xyz.lorralia.controllers.editorial;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static xyz.lorralia.TestSupport.clearDatabase;
import static xyz.lorralia.TestSupport.editorial;
import static xyz.lorralia.TestSupport.shown;
import static xyz.lorralia.TestSupport.strings;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import xyz.lorralia.repository.EditorialRepository;
import xyz.lorralia.views.editorial.EditorialCreatePanel;
import xyz.lorralia.views.editorial.EditorialDeletePanel;
import xyz.lorralia.views.editorial.EditorialListPanel;
import xyz.lorralia.views.editorial.EditorialUpdatePanel;

class EditorialTest {

    @BeforeEach
    void clean() {
        clearDatabase();
    }

    @Test
    void listShowsEachStoredEditorialOnce() throws Exception {
        editorial("Planeta");
        editorial("Anagrama");
        EditorialListController controller = new EditorialListController(new EditorialListPanel());
        assertNull(shown(() -> {
            controller.reload();
            // A second reload must leave two rows, so reloading replaces the table contents rather
            // than adding to them.
            controller.reload();
        }));
        var model = controller.getView().getEditorialModel();
        assertEquals(2, model.getRowCount());
        // Column 1 of row 1 holds the nombre of the second editorial stored, Anagrama.
        assertEquals("Anagrama", model.getValueAt(1, 1));
    }

    @Test
    void createStoresTheEditorialAndClearsTheField() throws Exception {
        EditorialCreatePanel view = new EditorialCreateController(new EditorialCreatePanel()).getView();
        assertNull(shown(() -> {
            view.getNombreField().setText("Planeta");
            view.getGuardarButton().doClick();
        }));
        assertEquals(List.of("Planeta"), strings(new EditorialRepository().getAll()));
        // Saving must also clear the nombre field.
        assertEquals("", view.getNombreField().getText());
    }

    @Test
    void updateRenamesThePickedEditorial() throws Exception {
        editorial("Planeta");
        // Seeded misspelled so that the rename to Anagrama is an observable change.
        editorial("Anagram");
        EditorialUpdateController controller = new EditorialUpdateController(new EditorialUpdatePanel());
        EditorialUpdatePanel view = controller.getView();
        assertNull(shown(() -> {
            controller.reload();
            view.getEditorialCombo().setSelectedIndex(1);
            // Picking index 1 must put that editorial's stored nombre into the field.
            assertEquals("Anagram", view.getNombreField().getText());
            view.getNombreField().setText("Anagrama");
            view.getActualizarButton().doClick();
        }));
        // Planeta is unchanged and still first, so the update touched only the picked editorial.
        assertEquals(List.of("Planeta", "Anagrama"), strings(new EditorialRepository().getAll()));
    }

    @Test
    void deleteRemovesThePickedEditorial() throws Exception {
        editorial("Planeta");
        editorial("Anagrama");
        EditorialDeleteController controller = new EditorialDeleteController(new EditorialDeletePanel());
        EditorialDeletePanel view = controller.getView();
        assertNull(shown(() -> {
            controller.reload();
            view.getEditorialCombo().setSelectedIndex(0);
            view.getEliminarButton().doClick();
        }));
        assertEquals(List.of("Anagrama"), strings(new EditorialRepository().getAll()));
        assertEquals(1, view.getEditorialCombo().getItemCount());
        // The one item left must be Anagrama, which shows that Planeta at index 0 was removed from
        // both storage and the combo.
        assertEquals("Anagrama", view.getEditorialCombo().getItemAt(0).getNombre());
    }
}
