package app.glucose.tasks;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import appcontext.AppContext;

import app.ui.base.DashboardViewModel;

import com.pritevik.diabetesapp.BloodSugarTrackerApplication;
import com.pritevik.diabetesapp.data.local.AppDatabase;
import androidx.room.CoroutinesRoom;

import androidx.lifecycle.ViewModelKt;

import app.data.DaoCallable;
import app.data.DaoProvider;
import app.data.TrackerDao;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import storage.DatabaseFactory;

public final class TrackerRepository extends DashboardViewModel {
    public final DaoProvider dao;
    public final MutableLiveData liveData;

    public TrackerRepository() {
        BloodSugarTrackerApplication applicationContext = BloodSugarTrackerApplication.instance;
        Context context = AppContext.get();
        AppDatabase appDatabaseCreate = DatabaseFactory.create(context);
        Intrinsics.checkNotNull(appDatabaseCreate);
        this.dao = new DaoProvider(appDatabaseCreate, 19);
        this.liveData = new MutableLiveData();
    }

    /**
     * Observe trackers.
     *
     * @return [StateFlow]
     */
    public final StateFlow observeTrackers() {
        DaoProvider daoProvider = this.dao;
        TrackerDao dao = (TrackerDao) daoProvider.holder;
        String str = "SELECT * FROM tracker_model";
        // No placeholders, so zero arguments are bound.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(str, 0);
        Object row = null;

        // Emits null first, then the rows of tracker_model, rerunning the query whenever that
        // table changes. It lives as long as the view model scope.
        return FlowKt.stateIn(
                CoroutinesRoom.createFlow((RoomDatabase) dao.database, false, new String[]{"tracker_model"}, new DaoCallable(dao, 14, roomSQLiteQuery)),
                ViewModelKt.getViewModelScope(this), DatabaseFactory.SHARING_STARTED, row);
    }
}
