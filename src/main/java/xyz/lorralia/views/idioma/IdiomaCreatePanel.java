/*
 * Create form for Idioma; NombreCreatePanel builds all of it under this title.
 */
package xyz.lorralia.views.idioma;

import xyz.lorralia.views.NombreCreatePanel;

public class IdiomaCreatePanel extends NombreCreatePanel {

    public IdiomaCreatePanel() {
        super("Crear idioma");
    }
}
