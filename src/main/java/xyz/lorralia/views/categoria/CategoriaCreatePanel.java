/*
 * Create form for Categoria; NombreCreatePanel builds all of it under this title.
 */
package xyz.lorralia.views.categoria;

import xyz.lorralia.views.NombreCreatePanel;

public class CategoriaCreatePanel extends NombreCreatePanel {

    public CategoriaCreatePanel() {
        super("Crear categoría");
    }
}
