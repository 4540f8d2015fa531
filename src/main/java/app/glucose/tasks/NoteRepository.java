/*
 * A view model that gives the notes of one type as LiveData. The constructor opens the database
 * and wraps it in a DaoProvider. getNotesByType casts the holder to NoteDao and binds the type
 * into a query on note_model. Room's invalidation tracker then builds LiveData that reruns the
 * query when that table changes.
 */
package app.glucose.tasks;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import appcontext.AppContext;

import app.ui.base.DashboardViewModel;

import com.pritevik.diabetesapp.data.local.AppDatabase;

import app.data.DaoCallable;
import app.data.DaoProvider;
import app.data.NoteDao;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import storage.DatabaseFactory;

public final class NoteRepository extends DashboardViewModel {
    public final DaoProvider dao;

    public NoteRepository() {
        Context context = AppContext.get();
        AppDatabase database = DatabaseFactory.create(context);
        // Fails with NullPointerException when DatabaseFactory returns null.
        Intrinsics.checkNotNull(database);
        this.dao = new DaoProvider(database, 18);
        new MutableLiveData();
    }

    /**
     * Get [LiveData] by type.
     *
     * @param type Note type
     * @return [RoomTrackingLiveData]
     */
    public final LiveData getNotesByType(int type) {
        NoteDao dao = (NoteDao) this.dao.holder;
        String sql = "SELECT * FROM note_model WHERE type = ?";
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(sql, 1);
        // Binds the type to the single ? placeholder; placeholder positions start at 1.
        roomSQLiteQuery.bindLong(1, type);
        InvalidationTracker invalidationTracker = dao.database.getInvalidationTracker();
        String[] tables = {"note_model"};
        DaoCallable callable = new DaoCallable(dao, 11, roomSQLiteQuery);
        // false means the query does not run in a transaction. Each call returns a new LiveData
        // with its own query.
        return invalidationTracker.createLiveData(tables, false, callable);
    }
}
