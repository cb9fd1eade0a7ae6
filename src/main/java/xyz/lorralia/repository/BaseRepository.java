package xyz.lorralia.repository;

import java.util.List;

import org.hibernate.SessionFactory;

import jakarta.persistence.Persistence;

/**
 * Stores one entity type through the persistence unit "libros". Every call runs in a transaction
 * of its own, so what it returns is detached once it comes back.
 */
public abstract class BaseRepository<T> {
    /**
     * System properties override persistence.xml, so -Djakarta.persistence.jdbc.url=... points the
     * program at another database.
     */
    protected static final SessionFactory FACTORY = Persistence
            .createEntityManagerFactory("libros", System.getProperties()).unwrap(SessionFactory.class);

    private final Class<T> type;

    protected BaseRepository(Class<T> type) {
        this.type = type;
    }

    /**
     * Every row, in the order they were stored.
     */
    public List<T> getAll() {
        return FACTORY.fromTransaction(session -> session
                .createSelectionQuery("from " + type.getSimpleName() + " order by id", type).getResultList());
    }

    public void save(T entity) {
        FACTORY.inTransaction(session -> session.persist(entity));
    }

    public void update(T entity) {
        FACTORY.inTransaction(session -> session.merge(entity));
    }

    public void delete(T entity) {
        FACTORY.inTransaction(session -> session.remove(session.merge(entity)));
    }
}
