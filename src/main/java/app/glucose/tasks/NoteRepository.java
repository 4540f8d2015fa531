package app.glucose.tasks;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import appcontext.AppContext;

import app.ui.base.DashboardViewModel;

import com.pritevik.diabetesapp.BloodSugarTrackerApplication;
import com.pritevik.diabetesapp.data.local.AppDatabase;
import com.google.android.gms.internal.measurement.DaoProvider;

import app.data.DaoCallable;
import dao.NoteDao;

import intrinsics.Intrinsics;

import java.util.Locale;

import room.InvalidationTracker;
import room.RoomDatabase;
import room.RoomSQLiteQuery;
import room.RoomTrackingLiveData;

import storage.DatabaseFactory;

public final class NoteRepository extends DashboardViewModel {
    public final DaoProvider dao;

    public NoteRepository() {
        BloodSugarTrackerApplication applicationContext = BloodSugarTrackerApplication.instance;
        Context context = AppContext.get();
        AppDatabase appDatabaseCreate = DatabaseFactory.create(context);
        Intrinsics.checkNotNull(appDatabaseCreate);
        this.dao = new DaoProvider(appDatabaseCreate, 18);
        new MutableLiveData();
    }

    /**
     * Get [LiveData] by type.
     *
     * @param type Note type
     * @return [RoomTrackingLiveData]
     */
    public final RoomTrackingLiveData getNotesByType(int type) {
        NoteDao dao = (NoteDao) this.dao.holder;
        String str = "SELECT * FROM note_model WHERE type = ?";
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(str, 1);
        // Room bind indexes start at 1, and type fills the only placeholder.
        roomSQLiteQuery.bindLong(1, type);
        InvalidationTracker invalidationTracker = dao.database.invalidationTracker;
        String[] strArr = {"note_model"};
        DaoCallable callable = new DaoCallable(dao, 11, roomSQLiteQuery);
        // View names may resolve to their underlying tables, so the check below runs on the
        // resolved names.
        String[] tableNames = invalidationTracker.resolveViews(strArr);
        // every observed table must be known to the tracker
        for (String tableName : tableNames) {
            // Lookup keys are lowercase. Locale.US keeps the lowering free of locale-specific case
            // rules.
            if (!invalidationTracker.tableIdLookup.containsKey(tableName.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name ".concat(tableName));
            }
        }
        DaoProvider container = invalidationTracker.liveDataContainer;
        // The query runs only while the LiveData is observed, and reruns when note_model is
        // invalidated.
        return new RoomTrackingLiveData((RoomDatabase) container.holder, container, callable, tableNames);
    }
}
