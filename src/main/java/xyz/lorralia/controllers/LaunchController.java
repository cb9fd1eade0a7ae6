/*
 * Assembles and shows the application's main window. run() calls create(), which makes a
 * LaunchFrame; createCards() then builds a list, create, update and delete controller for each of
 * Libro, Autor, Idioma, Categoria and Editorial, each around its own new panel, and registers each
 * panel's content pane on the frame under a PanelName, after a blank placeholder card.
 * createMenuBar() then builds one menu per entity. Its four items switch the frame to the matching
 * card with showCard, in most cases calling the controller's reload() first and moving focus to an
 * input of its view afterwards. The controller fields are the state shared between the two steps:
 * the menu listeners read them only when an item is chosen, so createCards has to run before any
 * menu item can fire.
 */
package xyz.lorralia.controllers;

import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

import xyz.lorralia.controllers.autor.AutorCreateController;
import xyz.lorralia.controllers.autor.AutorDeleteController;
import xyz.lorralia.controllers.autor.AutorListController;
import xyz.lorralia.controllers.autor.AutorUpdateController;
import xyz.lorralia.controllers.categoria.CategoriaCreateController;
import xyz.lorralia.controllers.categoria.CategoriaDeleteController;
import xyz.lorralia.controllers.categoria.CategoriaListController;
import xyz.lorralia.controllers.categoria.CategoriaUpdateController;
import xyz.lorralia.controllers.editorial.EditorialCreateController;
import xyz.lorralia.controllers.editorial.EditorialDeleteController;
import xyz.lorralia.controllers.editorial.EditorialListController;
import xyz.lorralia.controllers.editorial.EditorialUpdateController;
import xyz.lorralia.controllers.idioma.IdiomaCreateController;
import xyz.lorralia.controllers.idioma.IdiomaDeleteController;
import xyz.lorralia.controllers.idioma.IdiomaListController;
import xyz.lorralia.controllers.idioma.IdiomaUpdateController;
import xyz.lorralia.controllers.libro.LibroCreateController;
import xyz.lorralia.controllers.libro.LibroDeleteController;
import xyz.lorralia.controllers.libro.LibroListController;
import xyz.lorralia.controllers.libro.LibroUpdateController;
import xyz.lorralia.framework.PanelName;
import xyz.lorralia.views.LaunchFrame;
import xyz.lorralia.views.autor.AutorCreatePanel;
import xyz.lorralia.views.autor.AutorDeletePanel;
import xyz.lorralia.views.autor.AutorListPanel;
import xyz.lorralia.views.autor.AutorUpdatePanel;
import xyz.lorralia.views.categoria.CategoriaCreatePanel;
import xyz.lorralia.views.categoria.CategoriaDeletePanel;
import xyz.lorralia.views.categoria.CategoriaListPanel;
import xyz.lorralia.views.categoria.CategoriaUpdatePanel;
import xyz.lorralia.views.editorial.EditorialCreatePanel;
import xyz.lorralia.views.editorial.EditorialDeletePanel;
import xyz.lorralia.views.editorial.EditorialListPanel;
import xyz.lorralia.views.editorial.EditorialUpdatePanel;
import xyz.lorralia.views.idioma.IdiomaCreatePanel;
import xyz.lorralia.views.idioma.IdiomaDeletePanel;
import xyz.lorralia.views.idioma.IdiomaListPanel;
import xyz.lorralia.views.idioma.IdiomaUpdatePanel;
import xyz.lorralia.views.libro.LibroCreatePanel;
import xyz.lorralia.views.libro.LibroDeletePanel;
import xyz.lorralia.views.libro.LibroListPanel;
import xyz.lorralia.views.libro.LibroUpdatePanel;

/**
 * Holds the frame and twenty controllers for the whole run. Nothing is created in a constructor,
 * so every field stays null until run() calls create().
 */
public class LaunchController {

    /**
     * The one window that every card and the menu bar attach to. It is assigned first in create()
     * because both createCards and createMenuBar call methods on it.
     */
    private LaunchFrame frame;
    //Libros controllers
    private LibroListController libroListController;
    private LibroCreateController libroCreateController;
    private LibroUpdateController libroUpdateController;
    private LibroDeleteController libroDeleteController;

    //Autores controllers
    private AutorListController autorListController;
    private AutorCreateController autorCreateController;
    private AutorUpdateController autorUpdateController;
    private AutorDeleteController autorDeleteController;

    //Idiomas controllers
    private IdiomaListController idiomaListController;
    private IdiomaCreateController idiomaCreateController;
    private IdiomaUpdateController idiomaUpdateController;
    private IdiomaDeleteController idiomaDeleteController;

    //Categorias controllers
    private CategoriaListController categoriaListController;
    private CategoriaCreateController categoriaCreateController;
    private CategoriaUpdateController categoriaUpdateController;
    private CategoriaDeleteController categoriaDeleteController;

    //Editoriales controllers
    private EditorialListController editorialListController;
    private EditorialCreateController editorialCreateController;
    private EditorialUpdateController editorialUpdateController;
    private EditorialDeleteController editorialDeleteController;

    /**
     * Creates the frame with its cards and its menu bar
     */
    private void create() {
        // The frame has to exist before createCards, since every addCard call dereferences it. A
        // fresh LaunchFrame is made on each call, so calling create() again replaces the frame and
        // every controller field.
        frame = new LaunchFrame();

        //Create all of the cards
        createCards();

        //Create the menu bar
        createMenuBar();
    }

    /**
     * Creates the cards needed in the launch frame
     */
    private void createCards() {

        // A plain JPanel with no controller is registered under PanelName.EMPTY before any entity
        // card. It is the only card not backed by a controller, and no menu item switches to it.
        frame.addCard(new JPanel(), PanelName.EMPTY);

        //Libros
        libroListController = new LibroListController(new LibroListPanel());
        // Each controller is built around its own newly created panel, which getView() later
        // returns. The controller has to exist before its addCard line, because the card added
        // there is that view's content pane.
        libroCreateController = new LibroCreateController(new LibroCreatePanel());
        libroUpdateController = new LibroUpdateController(new LibroUpdatePanel());
        libroDeleteController = new LibroDeleteController(new LibroDeletePanel());

        // Only the content pane of each view is added as a card, keyed by a PanelName constant.
        // The menu listener for the same entity and action passes that same constant to showCard,
        // so the two have to stay paired for every card.
        frame.addCard(libroListController.getView().getContentPane(), PanelName.LIBRO_LIST);
        frame.addCard(libroCreateController.getView().getContentPane(), PanelName.LIBRO_CREATE);
        frame.addCard(libroUpdateController.getView().getContentPane(), PanelName.LIBRO_UPDATE);
        frame.addCard(libroDeleteController.getView().getContentPane(), PanelName.LIBRO_DELETE);

        //Autores
        autorListController = new AutorListController(new AutorListPanel());
        autorCreateController = new AutorCreateController(new AutorCreatePanel());
        autorUpdateController = new AutorUpdateController(new AutorUpdatePanel());
        autorDeleteController = new AutorDeleteController(new AutorDeletePanel());

        frame.addCard(autorListController.getView().getContentPane(), PanelName.AUTOR_LIST);
        frame.addCard(autorCreateController.getView().getContentPane(), PanelName.AUTOR_CREATE);
        frame.addCard(autorUpdateController.getView().getContentPane(), PanelName.AUTOR_UPDATE);
        frame.addCard(autorDeleteController.getView().getContentPane(), PanelName.AUTOR_DELETE);

        //Idiomas
        idiomaListController = new IdiomaListController(new IdiomaListPanel());
        idiomaCreateController = new IdiomaCreateController(new IdiomaCreatePanel());
        idiomaUpdateController = new IdiomaUpdateController(new IdiomaUpdatePanel());
        idiomaDeleteController = new IdiomaDeleteController(new IdiomaDeletePanel());

        frame.addCard(idiomaListController.getView().getContentPane(), PanelName.IDIOMA_LIST);
        frame.addCard(idiomaCreateController.getView().getContentPane(), PanelName.IDIOMA_CREATE);
        frame.addCard(idiomaUpdateController.getView().getContentPane(), PanelName.IDIOMA_UPDATE);
        frame.addCard(idiomaDeleteController.getView().getContentPane(), PanelName.IDIOMA_DELETE);

        //Categorias
        categoriaListController = new CategoriaListController(new CategoriaListPanel());
        categoriaCreateController = new CategoriaCreateController(new CategoriaCreatePanel());
        // In this group the controllers are built as create, delete, update and the cards
        // registered as list, update, create, delete. Each card is still added with its own
        // controller's content pane and its own PanelName constant.
        categoriaDeleteController = new CategoriaDeleteController(new CategoriaDeletePanel());
        categoriaUpdateController = new CategoriaUpdateController(new CategoriaUpdatePanel());

        frame.addCard(categoriaListController.getView().getContentPane(), PanelName.CATEGORIA_LIST);
        frame.addCard(categoriaUpdateController.getView().getContentPane(), PanelName.CATEGORIA_UPDATE);
        frame.addCard(categoriaCreateController.getView().getContentPane(), PanelName.CATEGORIA_CREATE);
        frame.addCard(categoriaDeleteController.getView().getContentPane(), PanelName.CATEGORIA_DELETE);

        //Editoriales
        editorialListController = new EditorialListController(new EditorialListPanel());
        editorialCreateController = new EditorialCreateController(new EditorialCreatePanel());
        editorialUpdateController = new EditorialUpdateController(new EditorialUpdatePanel());
        editorialDeleteController = new EditorialDeleteController(new EditorialDeletePanel());

        frame.addCard(editorialListController.getView().getContentPane(), PanelName.EDITORIAL_LIST);
        frame.addCard(editorialCreateController.getView().getContentPane(), PanelName.EDITORIAL_CREATE);
        frame.addCard(editorialUpdateController.getView().getContentPane(), PanelName.EDITORIAL_UPDATE);
        frame.addCard(editorialDeleteController.getView().getContentPane(), PanelName.EDITORIAL_DELETE);
    }

    /**
     * Creates the menu bar and sets it on the frame
     */
    private void createMenuBar() {
        // The bar is filled in three stages: menus and items with their mnemonics, then action
        // listeners, then attaching the items to menus and menus to the bar. The finished bar is
        // set on the frame only at the very end.
        JMenuBar menuBar = new JMenuBar();

        // Libros
        JMenu librosMenu = new JMenu("Libros");
        // The five top-level mnemonics L, A, I, C and E are all distinct, so each menu has its own
        // keyboard letter.
        librosMenu.setMnemonic(KeyEvent.VK_L);

        JMenuItem libroList = new JMenuItem("Listar");
        libroList.setMnemonic(KeyEvent.VK_L);
        JMenuItem libroCreate = new JMenuItem("Crear");
        libroCreate.setMnemonic(KeyEvent.VK_C);
        JMenuItem libroUpdate = new JMenuItem("Actualizar");
        // Within each menu the four item letters are distinct as well. Libros uses U for
        // Actualizar, while the other four menus use A. Item mnemonics act only while their own
        // menu is open, so reusing L, C and E in several menus causes no clash.
        libroUpdate.setMnemonic(KeyEvent.VK_U);
        JMenuItem libroDelete = new JMenuItem("Eliminar");
        libroDelete.setMnemonic(KeyEvent.VK_E);

        // Autores
        JMenu autoresMenu = new JMenu("Autores");
        autoresMenu.setMnemonic(KeyEvent.VK_A);

        JMenuItem autorList = new JMenuItem("Listar");
        autorList.setMnemonic(KeyEvent.VK_L);
        JMenuItem autorCreate = new JMenuItem("Crear");
        autorCreate.setMnemonic(KeyEvent.VK_C);
        JMenuItem autorUpdate = new JMenuItem("Actualizar");
        autorUpdate.setMnemonic(KeyEvent.VK_A);
        JMenuItem autorDelete = new JMenuItem("Eliminar");
        autorDelete.setMnemonic(KeyEvent.VK_E);

        // Idiomas
        JMenu idiomasMenu = new JMenu("Idiomas");
        idiomasMenu.setMnemonic(KeyEvent.VK_I);

        JMenuItem idiomaList = new JMenuItem("Listar");
        idiomaList.setMnemonic(KeyEvent.VK_L);
        JMenuItem idiomaCreate = new JMenuItem("Crear");
        idiomaCreate.setMnemonic(KeyEvent.VK_C);
        JMenuItem idiomaUpdate = new JMenuItem("Actualizar");
        idiomaUpdate.setMnemonic(KeyEvent.VK_A);
        JMenuItem idiomaDelete = new JMenuItem("Eliminar");
        idiomaDelete.setMnemonic(KeyEvent.VK_E);

        // Categorias
        JMenu categoriasMenu = new JMenu("Categorias");
        categoriasMenu.setMnemonic(KeyEvent.VK_C);

        JMenuItem categoriaList = new JMenuItem("Listar");
        categoriaList.setMnemonic(KeyEvent.VK_L);
        JMenuItem categoriaCreate = new JMenuItem("Crear");
        categoriaCreate.setMnemonic(KeyEvent.VK_C);
        JMenuItem categoriaUpdate = new JMenuItem("Actualizar");
        categoriaUpdate.setMnemonic(KeyEvent.VK_A);
        JMenuItem categoriaDelete = new JMenuItem("Eliminar");
        categoriaDelete.setMnemonic(KeyEvent.VK_E);

        // Editoriales
        JMenu editorialesMenu = new JMenu("Editoriales");
        editorialesMenu.setMnemonic(KeyEvent.VK_E);

        JMenuItem editorialList = new JMenuItem("Listar");
        editorialList.setMnemonic(KeyEvent.VK_L);
        JMenuItem editorialCreate = new JMenuItem("Crear");
        editorialCreate.setMnemonic(KeyEvent.VK_C);
        JMenuItem editorialUpdate = new JMenuItem("Actualizar");
        editorialUpdate.setMnemonic(KeyEvent.VK_A);
        JMenuItem editorialDelete = new JMenuItem("Eliminar");
        editorialDelete.setMnemonic(KeyEvent.VK_E);

        //Adding listeners

        //Autores

        //autor list
        autorList.addActionListener(e -> {
            // reload() runs before showCard, so the controller's refresh completes before the list
            // card is made visible. The list items request no focus.
            autorListController.reload();
            frame.showCard(PanelName.AUTOR_LIST);
        });

        //autor create
        autorCreate.addActionListener(e -> {
            // Unlike update and delete, the create items for Autor, Idioma, Categoria and
            // Editorial call no reload(). They only switch to the card and focus the name field.
            frame.showCard(PanelName.AUTOR_CREATE);
            // Focus is requested only after showCard has switched cards, since Swing grants focus
            // only to a component that is visible. Swapping the two lines would leave focus where
            // it was.
            autorCreateController.getView().getNombreField().requestFocus();
        });

        //autor update
        autorUpdate.addActionListener(e -> {
            // Update and delete items call reload() first, then show the card, then focus. That
            // way the controller's reload() has finished before the user sees the card or types
            // into it.
            autorUpdateController.reload();
            frame.showCard(PanelName.AUTOR_UPDATE);
            // The update and delete views of Autor, Idioma, Categoria and Editorial each expose a
            // combo named after the entity. Focus lands on that combo, so keyboard input starts
            // there.
            autorUpdateController.getView().getAutorCombo().requestFocus();
        });

        //autor delete
        autorDelete.addActionListener(e -> {
            autorDeleteController.reload();
            frame.showCard(PanelName.AUTOR_DELETE);
            autorDeleteController.getView().getAutorCombo().requestFocus();
        });

        //Idiomas

        //idioma list
        idiomaList.addActionListener(e -> {
            idiomaListController.reload();
            frame.showCard(PanelName.IDIOMA_LIST);
        });

        //idioma create
        idiomaCreate.addActionListener(e -> {
            frame.showCard(PanelName.IDIOMA_CREATE);
            idiomaCreateController.getView().getNombreField().requestFocus();
        });

        //idioma update
        idiomaUpdate.addActionListener(e -> {
            idiomaUpdateController.reload();
            frame.showCard(PanelName.IDIOMA_UPDATE);
            idiomaUpdateController.getView().getIdiomaCombo().requestFocus();
        });

        //idioma delete
        idiomaDelete.addActionListener(e -> {
            idiomaDeleteController.reload();
            frame.showCard(PanelName.IDIOMA_DELETE);
            idiomaDeleteController.getView().getIdiomaCombo().requestFocus();
        });

        //Libro

        //libro list
        libroList.addActionListener(e -> {
            libroListController.reload();
            frame.showCard(PanelName.LIBRO_LIST);
        });

        //libro create
        libroCreate.addActionListener(e -> {
            // Libro create is the only create item that calls reload() before its card is shown.
            // Its focus goes to the serie field rather than to a name field.
            libroCreateController.reload();
            frame.showCard(PanelName.LIBRO_CREATE);
            libroCreateController.getView().getSerieField().requestFocus();
        });

        //libro update
        libroUpdate.addActionListener(e -> {
            libroUpdateController.reload();
            frame.showCard(PanelName.LIBRO_UPDATE);
            // Libro update also reloads first, but focuses the serie field instead of a combo as
            // the other update items do.
            libroUpdateController.getView().getSerieField().requestFocus();
        });

        //libro delete
        libroDelete.addActionListener(e -> {
            // Libro delete reloads and shows its card but sets no focus, unlike the delete items
            // of the other four entities.
            libroDeleteController.reload();
            frame.showCard(PanelName.LIBRO_DELETE);
        });

        //Categorias

        //categoria list
        categoriaList.addActionListener(e -> {
            categoriaListController.reload();
            frame.showCard(PanelName.CATEGORIA_LIST);
        });

        //categoria create
        categoriaCreate.addActionListener(e -> {
            frame.showCard(PanelName.CATEGORIA_CREATE);
            categoriaCreateController.getView().getNombreField().requestFocus();
        });

        //categoria update
        categoriaUpdate.addActionListener(e -> {
            categoriaUpdateController.reload();
            frame.showCard(PanelName.CATEGORIA_UPDATE);
            categoriaUpdateController.getView().getCategoriaCombo().requestFocus();
        });

        //categoria delete
        categoriaDelete.addActionListener(e -> {
            categoriaDeleteController.reload();
            frame.showCard(PanelName.CATEGORIA_DELETE);
            categoriaDeleteController.getView().getCategoriaCombo().requestFocus();
        });

        //Editoriales

        //editorial list
        editorialList.addActionListener(e -> {
            editorialListController.reload();
            frame.showCard(PanelName.EDITORIAL_LIST);
        });

        //editorial create
        editorialCreate.addActionListener(e -> {
            frame.showCard(PanelName.EDITORIAL_CREATE);
            editorialCreateController.getView().getNombreField().requestFocus();
        });

        //editorial update
        editorialUpdate.addActionListener(e -> {
            editorialUpdateController.reload();
            frame.showCard(PanelName.EDITORIAL_UPDATE);
            editorialUpdateController.getView().getEditorialCombo().requestFocus();
        });

        //editorial delete
        editorialDelete.addActionListener(e -> {
            editorialDeleteController.reload();
            frame.showCard(PanelName.EDITORIAL_DELETE);
            editorialDeleteController.getView().getEditorialCombo().requestFocus();
        });

        //Add the menus and their items

        //Libros
        menuBar.add(librosMenu);
        // The order of the menuBar.add calls fixes the left-to-right order of the five menus. The
        // order of each menu's add calls fixes its items top to bottom as Listar, Crear,
        // Actualizar, Eliminar.
        librosMenu.add(libroList);
        librosMenu.add(libroCreate);
        librosMenu.add(libroUpdate);
        librosMenu.add(libroDelete);

        //Autores
        menuBar.add(autoresMenu);
        autoresMenu.add(autorList);
        autoresMenu.add(autorCreate);
        autoresMenu.add(autorUpdate);
        autoresMenu.add(autorDelete);

        //Idiomas
        menuBar.add(idiomasMenu);
        idiomasMenu.add(idiomaList);
        idiomasMenu.add(idiomaCreate);
        idiomasMenu.add(idiomaUpdate);
        idiomasMenu.add(idiomaDelete);

        //Categorias
        menuBar.add(categoriasMenu);
        categoriasMenu.add(categoriaList);
        categoriasMenu.add(categoriaCreate);
        categoriasMenu.add(categoriaUpdate);
        categoriasMenu.add(categoriaDelete);

        //Editoriales
        menuBar.add(editorialesMenu);
        editorialesMenu.add(editorialList);
        editorialesMenu.add(editorialCreate);
        editorialesMenu.add(editorialUpdate);
        editorialesMenu.add(editorialDelete);

        //Set menu bar
        frame.setJMenuBar(menuBar);
    }

    /**
     * Creates the frame and shows it
     */
    public void run() {
        // create() has to finish before setVisible so that the frame first appears with all cards
        // and the full menu bar in place. run() has no guard, so a second call builds and shows a
        // new frame with new controllers.
        create();
        frame.setVisible(true);
    }
}
