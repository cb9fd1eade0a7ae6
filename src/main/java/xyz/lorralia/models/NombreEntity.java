package xyz.lorralia.models;

import jakarta.persistence.MappedSuperclass;

/**
 * An entity known only by its nombre, which the combos and lists show.
 */
@MappedSuperclass
public abstract class NombreEntity extends BaseEntity {
    private String nombre;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    @Override
    public String toString() {
        return nombre;
    }
}
