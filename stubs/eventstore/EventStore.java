// Stand-in for datatransport's SQLiteEventStore (config, clock, packageName provider, inTransaction, tryWithCursor).
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import encoding.PayloadEncoding;

import transport.TransportContext;

import v5.ValueProvider;

public class EventStore {
    public static PayloadEncoding defaultEncoding;
    public StoreConfig config;
    public Object clock;
    public ValueProvider nameProvider;

    /**
     * This stub returns null, while SQLiteEventStore opens its database here.
     */
    public SQLiteDatabase getDatabase() {
        return null;
    }

    public Object inTransaction(StoreFunction function) {
        return null;
    }

    public static Long findContextId(SQLiteDatabase database, TransportContext context) {
        return null;
    }

    public static Object tryWithCursor(Cursor cursor, StoreFunction function) {
        return null;
    }
}
