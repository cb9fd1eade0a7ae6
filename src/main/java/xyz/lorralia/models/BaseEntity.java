package xyz.lorralia.models;

import java.util.Objects;

import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;

/**
 * The generated id that every entity has. Two instances loaded separately stand for the same row
 * when they are of one class and their ids match.
 */
@MappedSuperclass
public abstract class BaseEntity {
    @Id
    @GeneratedValue
    private Integer id;

    public Integer getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o != null && getClass() == o.getClass() && id != null && id.equals(((BaseEntity) o).id));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
