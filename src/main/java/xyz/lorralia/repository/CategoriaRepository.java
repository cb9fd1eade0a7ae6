/*
 * Repository for Categoria; the class passed to super names the queried entity.
 */
package xyz.lorralia.repository;

import xyz.lorralia.models.Categoria;

public class CategoriaRepository extends BaseRepository<Categoria> {

    public CategoriaRepository() {
        super(Categoria.class);
    }
}
