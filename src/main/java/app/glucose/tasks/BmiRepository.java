/*
 * A view model that exposes BMI readings from the Room database and saves date changes. The
 * constructor opens the database through DatabaseFactory and wraps it in a DaoProvider. getAll
 * casts that provider's holder to BmiDao and turns a Room flow over bmi_model into a StateFlow in
 * the view model scope. updateDate launches UpdateBmiJob in the same scope with a copy of the
 * reading.
 */
package app.glucose.tasks;

import android.content.Context;

import app.glucose.model.BmiModel;

import java.util.Date;
import java.util.List;

import appcontext.AppContext;

import app.ui.base.DashboardViewModel;

import com.pritevik.diabetesapp.data.local.AppDatabase;
import androidx.room.CoroutinesRoom;

import androidx.lifecycle.ViewModelKt;

import app.data.BmiDao;
import app.data.DaoCallable;
import app.data.DaoProvider;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomSQLiteQuery;

import storage.DatabaseFactory;

public final class BmiRepository extends DashboardViewModel {
    public final DaoProvider dao;

    public BmiRepository() {
        Context context = AppContext.get();
        AppDatabase database = DatabaseFactory.create(context);
        // Throws NullPointerException if DatabaseFactory returned null, before any provider is
        // built.
        Intrinsics.checkNotNull(database);
        // getAll casts holder to BmiDao, so the 15 passed here must yield that type.
        // UserRepository passes 15 for its second provider.
        this.dao = new DaoProvider(database, 15);
    }

    /**
     * Observe BMI.
     *
     * @return [StateFlow]
     */
    public final StateFlow<List<BmiModel>> getAll() {
        BmiDao dao = (BmiDao) this.dao.holder;
        String sql = "SELECT * FROM bmi_model";
        Object initialValue = null;
        // The SQL has no placeholders, so the bind count is 0.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(sql, 0);
        // Room reruns the query whenever bmi_model changes. The StateFlow holds null until the
        // first result arrives and shares according to DatabaseFactory.SHARING_STARTED.
        return FlowKt.stateIn(
                CoroutinesRoom.createFlow(dao.database, false, new String[]{"bmi_model"}, new DaoCallable(dao, 2, roomSQLiteQuery)),
                ViewModelKt.getViewModelScope(this), DatabaseFactory.SHARING_STARTED, initialValue);
    }

    /** Saves the reading with the date picked for it. */
    public final void updateDate(BmiModel reading, Date date) {
        // A new BmiModel keeps the id, height, weight and notes and only replaces the date, so the
        // passed reading itself is left as it was. The job runs in viewModelScope and is cancelled
        // along with the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateBmiJob(this, new BmiModel(reading.bmiId, reading.height, reading.weight, date, reading.notes), null));
    }
}
