/*
 * A view model that exposes records as a StateFlow. The flow comes from the DaoProvider's observe
 * flow and is shared in the view model scope under DatabaseFactory.SHARING_STARTED, starting from
 * null.
 */
package app.glucose.tasks;

import android.content.Context;

import appcontext.AppContext;

import app.data.DaoProvider;
import app.ui.base.DashboardViewModel;

import com.pritevik.diabetesapp.data.local.AppDatabase;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import storage.DatabaseFactory;

public final class RecordRepository extends DashboardViewModel {
    public final DaoProvider dao;

    public RecordRepository() {
        Context context = AppContext.get();
        AppDatabase database = DatabaseFactory.create(context);
        // Fails with NullPointerException when DatabaseFactory returns null.
        Intrinsics.checkNotNull(database);
        this.dao = new DaoProvider(database, 16);
    }

    /**
     * Observe records.
     *
     * @return [StateFlow]
     */
    public final StateFlow observeRecords() {
        // Each call wraps a new observe flow in a new StateFlow, so separate calls do not share
        // one.
        return FlowKt.stateIn(this.dao.observe(), ViewModelKt.getViewModelScope(this), DatabaseFactory.SHARING_STARTED, null);
    }
}
