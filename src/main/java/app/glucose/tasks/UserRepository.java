/*
 * A view model that exposes the user_model table as a StateFlow and holds two DaoProviders. The
 * constructor calls DatabaseFactory twice and null-checks each result. observeUsers casts the
 * first provider's holder to UserDao and shares a Room flow, rerun on changes to user_model, in
 * the view model scope starting from null.
 */
package app.glucose.tasks;

import android.content.Context;

import appcontext.AppContext;

import app.ui.base.DashboardViewModel;

import com.pritevik.diabetesapp.data.local.AppDatabase;
import androidx.room.CoroutinesRoom;

import androidx.lifecycle.ViewModelKt;

import app.data.DaoProvider;
import app.data.UserDao;
import app.data.DaoCallable;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomSQLiteQuery;

import storage.DatabaseFactory;

public final class UserRepository extends DashboardViewModel {
    public final DaoProvider dao;
    public final DaoProvider bmiDao;

    public UserRepository() {
        Context context = AppContext.get();
        AppDatabase database = DatabaseFactory.create(context);
        Intrinsics.checkNotNull(database);
        this.dao = new DaoProvider(database, 20);
        // Whether this returns the same database object as the first call depends on
        // DatabaseFactory.
        AppDatabase secondaryDatabase = DatabaseFactory.create(AppContext.get());
        Intrinsics.checkNotNull(secondaryDatabase);
        this.bmiDao = new DaoProvider(secondaryDatabase, 15);
    }

    /**
     * Observe users.
     *
     * @return [StateFlow]
     */
    public final StateFlow observeUsers() {
        // This provider's holder must be a UserDao, or the cast throws ClassCastException.
        UserDao dao = (UserDao) this.dao.holder;
        String sql = "SELECT * FROM user_model";
        Object initialValue = null;
        // The SQL has no placeholders, so there are 0 bind arguments.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(sql, 0);
        // Each call builds a separate StateFlow, which holds null until the first query result
        // arrives.
        return FlowKt.stateIn(
                CoroutinesRoom.createFlow(dao.database, false, new String[]{"user_model"}, new DaoCallable(dao, 16, roomSQLiteQuery)),
                ViewModelKt.getViewModelScope(this), DatabaseFactory.SHARING_STARTED, initialValue);
    }
}
