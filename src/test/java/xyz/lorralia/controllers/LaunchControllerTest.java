/*
 * Launches the application through LaunchController on an empty database and finds the LaunchFrame
 * that is showing among all open windows. It first checks the menu titles and their order. It then
 * clicks six menu items in turn. After each click it reads the titled border of the first visible
 * component in the content pane, so the card a menu item brings up must be the first visible one.
 */
package xyz.lorralia.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static xyz.lorralia.TestSupport.clearDatabase;
import static xyz.lorralia.TestSupport.shown;

import java.awt.Component;
import java.awt.Window;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

import javax.swing.JComponent;
import javax.swing.JMenuBar;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;

import xyz.lorralia.views.LaunchFrame;

class LaunchControllerTest {

    @Test
    void runOpensTheFrameWhoseMenusShowTheirCards() throws Exception {
        clearDatabase();
        shown(() -> new LaunchController().run());
        // run does not hand back the frame, so the test picks it out of Window.getWindows(); the
        // isShowing filter passes over any LaunchFrame that is not on screen.
        LaunchFrame frame = (LaunchFrame) Arrays.stream(Window.getWindows())
                .filter(window -> window instanceof LaunchFrame && window.isShowing()).findFirst().orElseThrow();
        try {
            JMenuBar bar = frame.getJMenuBar();
            assertEquals(List.of("Libros", "Autores", "Idiomas", "Categorias", "Editoriales"),
                    IntStream.range(0, bar.getMenuCount()).mapToObj(i -> bar.getMenu(i).getText()).toList());
            // Menu, item, and the title of the card it must show.
            Object[][] choices = {{0, 1, "Crear libro"}, {1, 0, "Autores"}, {2, 2, "Actualizar idioma"},
                    {3, 2, "Actualizar categoría"}, {3, 3, "Eliminar categoría"}, {4, 1, "Crear editorial"}};
            for (Object[] choice : choices) {
                shown(() -> bar.getMenu((int) choice[0]).getItem((int) choice[1]).doClick());
                Component card = Arrays.stream(frame.getContentPane().getComponents())
                        .filter(Component::isVisible).findFirst().orElseThrow();
                assertEquals(choice[2], ((TitledBorder) ((JComponent) card).getBorder()).getTitle());
            }
        } finally {
            // Disposing in finally closes the frame even when an assertion fails, so it does not
            // stay among the showing windows afterwards.
            frame.dispose();
        }
    }
}
