package app.data;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;

/**
 * Both actions are built with this holder and the database they use.
 */
public final class DaoHolder2 {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAction;
    public final DeleteByKeyStatement deleteAction;

    public DaoHolder2(RoomDatabase database) {
        this.database = database;
        this.insertAction = new EntityInsertAdapter(this, database, 10);
        new AtomicBoolean(false);
        this.deleteAction = new DeleteByKeyStatement(this, database, 4);
    }

}
