/*
 * A stored entity that has only the id and nombre it inherits.
 */
package xyz.lorralia.models;

import jakarta.persistence.Entity;

@Entity
public class Categoria extends NombreEntity {
}
