package u1;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * androidx.room.RoomDatabase's transaction and query members under the shrunk names the DAO code
 * calls. AppDatabase extends it, so the database is the real RoomDatabase.
 */
public abstract class j0_2 extends RoomDatabase {
    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final void m() {
        setTransactionSuccessful();
    }

    public final void i() {
        endTransaction();
    }

    public final Cursor l(SupportSQLiteQuery query) {
        return query(query);
    }
}
