package u1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * androidx.room.SharedSQLiteStatement's acquire (a) and release (c) under the shrunk names the DAO
 * code calls, with the statement in the y1.g_2 wrapper.
 */
public abstract class r0_2 extends SharedSQLiteStatement {
    public r0_2(RoomDatabase database) {
        super(database);
    }

    public final y1.g_2 a() {
        return new y1.g_2(acquire());
    }

    public final void c(y1.g_2 statement) {
        release(statement.statement);
    }
}
