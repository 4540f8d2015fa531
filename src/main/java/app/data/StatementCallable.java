/*
 * Runs the shared deleteStatement of one of three DAOs inside a Room transaction, with the int
 * value bound as its only parameter. kind picks the DAO: 0 for BmiDao, 1 for BloodSugarDao, and
 * any other value for TrackerDao. call() routes every kind to bindAndExecute() and returns its
 * Unit.
 */
package app.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

// 把 value 绑定到共享语句的第一个参数，并在事务中执行
public final class StatementCallable implements Callable {

    /**
     * Selects the DAO type that owner is cast to; any value other than 0 and 1 means TrackerDao.
     */
    public final int kind;
    public final Object owner;
    /**
     * Bound to placeholder 1 with bindLong, which widens the int to long.
     */
    public final int value;

    public StatementCallable(int value, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    /**
     * The statement is bound before beginTransaction(). It is handed back to the shared
     * deleteStatement in finally, after endTransaction(), whether or not execution throws.
     */
    public final Unit bindAndExecute() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    BmiDao dao = (BmiDao) this.owner;
                    // acquire() hands out the DAO's shared compiled statement. The matching
                    // release() in finally returns it so later calls can reuse it.
                    SupportSQLiteStatement statement = dao.deleteStatement.acquire();
                    statement.bindLong(1, this.value);
                    dao.database.beginTransaction();
                    try {
                        // The affected-row count returned here is discarded, so a value that
                        // matches no row still completes normally.
                        statement.executeUpdateDelete();
                        dao.database.setTransactionSuccessful();
                    } finally {
                        dao.database.endTransaction();
                        dao.deleteStatement.release(statement);
                    }
                    return unit;
                }
            case 1:
                {
                    BloodSugarDao dao = (BloodSugarDao) this.owner;
                    SharedSQLiteStatement sharedStatement = dao.deleteStatement;
                    SupportSQLiteStatement statement = sharedStatement.acquire();
                    statement.bindLong(1, this.value);
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        dao.database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                        sharedStatement.release(statement);
                    }
                    return unit;
                }
            default:
                {
                    TrackerDao dao = (TrackerDao) this.owner;
                    SupportSQLiteStatement statement = dao.deleteStatement.acquire();
                    statement.bindLong(1, this.value);
                    dao.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        dao.database.setTransactionSuccessful();
                    } finally {
                        dao.database.endTransaction();
                        dao.deleteStatement.release(statement);
                    }
                    return unit;
                }
        }
    }

    @Override
    public final Object call() {
        // All three branches call the same method. The actual choice is made by the kind switch
        // inside bindAndExecute().
        switch (this.kind) {
            case 0:
                return bindAndExecute();
            case 1:
                return bindAndExecute();
            default:
                return bindAndExecute();
        }
    }
}
