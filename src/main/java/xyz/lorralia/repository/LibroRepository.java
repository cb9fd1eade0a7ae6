package xyz.lorralia.repository;

import xyz.lorralia.models.Libro;

public class LibroRepository extends BaseRepository<Libro> {

    public LibroRepository() {
        super(Libro.class);
    }

    /**
     * True when a book other than the one with this id already has the serie.
     */
    public boolean exists(Long serie, Integer id) {
        return FACTORY.fromTransaction(session -> session
                .createSelectionQuery("select count(*) from Libro where serie = :serie and id <> :id", Long.class)
                .setParameter("serie", serie)
                .setParameter("id", id)
                .getSingleResult()) > 0;
    }
}
