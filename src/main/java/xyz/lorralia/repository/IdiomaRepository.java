/*
 * Repository for Idioma; the class passed to super names the queried entity.
 */
package xyz.lorralia.repository;

import xyz.lorralia.models.Idioma;

public class IdiomaRepository extends BaseRepository<Idioma> {

    public IdiomaRepository() {
        super(Idioma.class);
    }
}
