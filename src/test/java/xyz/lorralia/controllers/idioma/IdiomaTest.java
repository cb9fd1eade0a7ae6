/*
 * Exercises the four idioma controllers plus the refusal of an empty nombre on create, each test
 * starting from a cleared database. Actions run inside shown, which returns the dialog message the
 * action produced, or null when none appeared. Update and delete tests call reload before picking
 * from the combo, because reload fills it.
 */
package xyz.lorralia.controllers.idioma;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static xyz.lorralia.TestSupport.clearDatabase;
import static xyz.lorralia.TestSupport.idioma;
import static xyz.lorralia.TestSupport.shown;
import static xyz.lorralia.TestSupport.strings;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import xyz.lorralia.repository.IdiomaRepository;
import xyz.lorralia.views.idioma.IdiomaCreatePanel;
import xyz.lorralia.views.idioma.IdiomaDeletePanel;
import xyz.lorralia.views.idioma.IdiomaListPanel;
import xyz.lorralia.views.idioma.IdiomaUpdatePanel;

class IdiomaTest {

    @BeforeEach
    void clean() {
        clearDatabase();
    }

    @Test
    void listShowsEachStoredIdiomaOnce() throws Exception {
        idioma("Español");
        idioma("Inglés");
        IdiomaListController controller = new IdiomaListController(new IdiomaListPanel());
        assertNull(shown(() -> {
            controller.reload();
            // Calling reload twice must still give two rows, so each reload replaces the table
            // contents.
            controller.reload();
        }));
        var model = controller.getView().getIdiomaTableModel();
        assertEquals(2, model.getRowCount());
        // Column 1 of row 1 holds the second idioma stored, Inglés.
        assertEquals("Inglés", model.getValueAt(1, 1));
    }

    @Test
    void createStoresTheIdiomaAndClearsTheField() throws Exception {
        IdiomaCreatePanel view = new IdiomaCreateController(new IdiomaCreatePanel()).getView();
        assertNull(shown(() -> {
            view.getNombreField().setText("Español");
            view.getGuardarButton().doClick();
        }));
        assertEquals(List.of("Español"), strings(new IdiomaRepository().getAll()));
        // After a successful save the nombre field must be empty.
        assertEquals("", view.getNombreField().getText());
    }

    @Test
    void createRefusesAnEmptyNombre() throws Exception {
        IdiomaCreatePanel view = new IdiomaCreateController(new IdiomaCreatePanel()).getView();
        // With the field left untouched, Guardar must show this message instead of saving.
        assertEquals("El nombre esta vacío", shown(() -> view.getGuardarButton().doClick()));
        // Comparing with an empty list checks that the refused create stored nothing.
        assertEquals(List.of(), new IdiomaRepository().getAll());
    }

    @Test
    void updateRenamesThePickedIdioma() throws Exception {
        idioma("Español");
        // Stored without the accent so that the rename to Inglés can be told apart.
        idioma("Ingles");
        IdiomaUpdateController controller = new IdiomaUpdateController(new IdiomaUpdatePanel());
        IdiomaUpdatePanel view = controller.getView();
        assertNull(shown(() -> {
            controller.reload();
            view.getIdiomaCombo().setSelectedIndex(1);
            // Choosing index 1 must load that idioma's nombre into the field before it is edited.
            assertEquals("Ingles", view.getNombreField().getText());
            view.getNombreField().setText("Inglés");
            view.getActualizarButton().doClick();
        }));
        // Español is untouched and keeps first place, so only the picked idioma was renamed.
        assertEquals(List.of("Español", "Inglés"), strings(new IdiomaRepository().getAll()));
    }

    @Test
    void deleteRemovesThePickedIdioma() throws Exception {
        idioma("Español");
        idioma("Inglés");
        IdiomaDeleteController controller = new IdiomaDeleteController(new IdiomaDeletePanel());
        IdiomaDeletePanel view = controller.getView();
        assertNull(shown(() -> {
            controller.reload();
            view.getIdiomaCombo().setSelectedIndex(0);
            view.getEliminarButton().doClick();
        }));
        assertEquals(List.of("Inglés"), strings(new IdiomaRepository().getAll()));
        assertEquals(1, view.getIdiomaCombo().getItemCount());
        // The remaining item must be Inglés, so the idioma at index 0 is the one removed from
        // storage and from the refilled combo.
        assertEquals("Inglés", view.getIdiomaCombo().getItemAt(0).getNombre());
    }
}
