package app.data;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;

/**
 * The note table's insert adapter and delete-by-title statement, both built with this holder and
 * the database they use.
 */
public final class NoteDaoState {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final DeleteByKeyStatement deleteStatement;

    public NoteDaoState(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 10);
        new AtomicBoolean(false);
        this.deleteStatement = new DeleteByKeyStatement(this, database, 4);
    }

}
