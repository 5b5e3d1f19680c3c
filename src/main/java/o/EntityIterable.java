/*
 * An EntityCollection built on an EntityContainer; each iterator() call returns a new
 * EntityIterator over that same container.
 */
package o;

import java.util.Iterator;

final class EntityIterable extends EntityCollection {
    private final EntityContainer entity;

    EntityIterable(EntityContainer str) {
        super(str);
        this.entity = str;
    }

    @Override
    public final Iterator iterator() {
        return new EntityIterator(this.entity);
    }
}
