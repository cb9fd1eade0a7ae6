/*
 * Create form for Editorial; NombreCreatePanel builds all of it under this title.
 */
package xyz.lorralia.views.editorial;

import xyz.lorralia.views.NombreCreatePanel;

public class EditorialCreatePanel extends NombreCreatePanel {

    public EditorialCreatePanel() {
        super("Crear editorial");
    }
}
