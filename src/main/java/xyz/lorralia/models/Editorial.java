package xyz.lorralia.models;

import jakarta.persistence.Entity;

@Entity
public class Editorial extends BaseEntity {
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
