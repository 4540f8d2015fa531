/*
 * A view model that exposes the tracker_model table as a StateFlow. The constructor opens the
 * database, wraps it in a DaoProvider and creates a MutableLiveData with no value set.
 * observeTrackers casts the provider's holder to TrackerDao and turns a Room flow, rerun on every
 * change to tracker_model, into a StateFlow in the view model scope.
 */
package app.glucose.tasks;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import appcontext.AppContext;

import app.ui.base.DashboardViewModel;

import com.pritevik.diabetesapp.data.local.AppDatabase;
import androidx.room.CoroutinesRoom;

import androidx.lifecycle.ViewModelKt;

import app.data.DaoCallable;
import app.data.DaoProvider;
import app.data.TrackerDao;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomSQLiteQuery;

import storage.DatabaseFactory;

public final class TrackerRepository extends DashboardViewModel {
    public final DaoProvider dao;
    public final MutableLiveData liveData;

    public TrackerRepository() {
        Context context = AppContext.get();
        AppDatabase database = DatabaseFactory.create(context);
        Intrinsics.checkNotNull(database);
        this.dao = new DaoProvider(database, 19);
        this.liveData = new MutableLiveData();
    }

    /**
     * Observe trackers.
     *
     * @return [StateFlow]
     */
    public final StateFlow observeTrackers() {
        // Throws ClassCastException if the provider built with 19 does not hold a TrackerDao.
        TrackerDao dao = (TrackerDao) this.dao.holder;
        String sql = "SELECT * FROM tracker_model";
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(sql, 0);
        Object initialValue = null;

        // The StateFlow holds null until the first query result arrives. A new one is built on
        // every call.
        return FlowKt.stateIn(
                CoroutinesRoom.createFlow(dao.database, false, new String[]{"tracker_model"}, new DaoCallable(dao, 14, roomSQLiteQuery)),
                ViewModelKt.getViewModelScope(this), DatabaseFactory.SHARING_STARTED, initialValue);
    }
}
