package app.glucose.tasks;

import android.content.Context;

import appcontext.AppContext;

import app.ui.base.DashboardViewModel;

import com.pritevik.diabetesapp.BloodSugarTrackerApplication;
import com.pritevik.diabetesapp.data.local.AppDatabase;
import com.google.android.gms.internal.measurement.AdConfig;
import com.google.android.gms.internal.measurement.DaoProvider;

import coroutines.ViewUtils;

import dao.BmiDao;
import app.data.DaoCallable;

import flows.StateFlow;

import flowutils.FlowUtils;

import intrinsics.Intrinsics;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

import storage.DatabaseFactory;

public final class BmiRepository extends DashboardViewModel {
    public final DaoProvider dao;

    public BmiRepository() {
        BloodSugarTrackerApplication applicationContext = BloodSugarTrackerApplication.instance;
        Context context = AppContext.get();
        AppDatabase appDatabaseCreate = DatabaseFactory.create(context);
        Intrinsics.checkNotNull(appDatabaseCreate);
        // observeBmi casts holder to BmiDao, so the 15 passed here must yield that type.
        // UserRepository passes 15 for its second provider.
        this.dao = new DaoProvider(appDatabaseCreate, 15);
    }

    /**
     * Observe BMI.
     *
     * @return [StateFlow]
     */
    public final StateFlow observeBmi() {
        DaoProvider daoProvider = this.dao;
        BmiDao dao = (BmiDao) daoProvider.holder;
        String str = "SELECT * FROM bmi_model";
        Object row = null;
        // Zero bind arguments, since the query has no placeholders.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(str, 0);
        // Reruns when bmi_model changes. The StateFlow holds null until the first result arrives.
        return FlowUtils.stateIn(
                AdConfig.createFlow((RoomDatabase) dao.database, new String[]{"bmi_model"}, new DaoCallable(dao, 2, roomSQLiteQuery)),
                ViewUtils.viewModelScope(this), DatabaseFactory.DISPATCHER, row);
    }
}
