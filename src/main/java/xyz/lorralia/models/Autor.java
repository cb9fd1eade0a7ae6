/*
 * An author entity that keeps its generated id from BaseEntity and adds three plain strings:
 * nombre, apellidoPaterno and apellidoMaterno. Its toString joins them, so combos and lists show
 * it as one name.
 */
package xyz.lorralia.models;

import jakarta.persistence.Entity;

@Entity
public class Autor extends BaseEntity {
    private String nombre;
    private String apellidoPaterno;
    private String apellidoMaterno;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getApellidoPaterno() {
        return apellidoPaterno;
    }

    public void setApellidoPaterno(String apellidoPaterno) {
        this.apellidoPaterno = apellidoPaterno;
    }

    public String getApellidoMaterno() {
        return apellidoMaterno;
    }

    public void setApellidoMaterno(String apellidoMaterno) {
        this.apellidoMaterno = apellidoMaterno;
    }

    /**
     * The full name, as the combos and lists show it.
     */
    @Override
    public String toString() {
        // A null part prints as the text null, so nombre "Ana" with both apellidos unset shows as
        // "Ana null null".
        return nombre + " " + apellidoPaterno + " " + apellidoMaterno;
    }
}
