// Stand-in for Room's SQLiteCopyOpenHelper (internal in Room 2.6): the wrapped helper is used as is.
package u1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.util.concurrent.Callable;

public class q0_2 implements SupportSQLiteOpenHelper {
    private final SupportSQLiteOpenHelper delegate;

    public q0_2(Context context, String copyFromAssetPath, File copyFromFile, Callable copyFromInputStream,
            int databaseVersion, SupportSQLiteOpenHelper delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return delegate.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return delegate.getReadableDatabase();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
