/*
 * Repository for Editorial; the class passed to super names the queried entity.
 */
package xyz.lorralia.repository;

import xyz.lorralia.models.Editorial;

public class EditorialRepository extends BaseRepository<Editorial> {

    public EditorialRepository() {
        super(Editorial.class);
    }
}
