package u1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import java.util.List;

/**
 * Room's entity adapters under the shrunk name the DAO code calls: f and g are
 * EntityInsertionAdapter.insert, e is EntityDeletionOrUpdateAdapter.handle. The adapters extend the
 * real Room classes and implement this.
 */
public interface k_2 {
    default void f(Object entity) {
        ((EntityInsertionAdapter) this).insert(entity);
    }

    default void g(List entities) {
        ((EntityInsertionAdapter) this).insert((Iterable) entities);
    }

    default int e(Object entity) {
        return ((EntityDeletionOrUpdateAdapter) this).handle(entity);
    }
}
