/*
 * Repository for Autor; the class passed to super names the queried entity.
 */
package xyz.lorralia.repository;

import xyz.lorralia.models.Autor;

public class AutorRepository extends BaseRepository<Autor> {

    public AutorRepository() {
        super(Autor.class);
    }
}
