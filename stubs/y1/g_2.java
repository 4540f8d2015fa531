package y1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * androidx.sqlite.db.SupportSQLiteStatement under the shrunk name and argument order the DAO code
 * calls: w(index, long), B(String, index), q(index), k(double, index), m() executeUpdateDelete.
 */
public final class g_2 {
    public final SupportSQLiteStatement statement;

    public g_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void w(int index, long value) {
        statement.bindLong(index, value);
    }

    public void B(String value, int index) {
        statement.bindString(index, value);
    }

    public void q(int index) {
        statement.bindNull(index);
    }

    public void k(double value, int index) {
        statement.bindDouble(index, value);
    }

    public int m() {
        return statement.executeUpdateDelete();
    }
}
