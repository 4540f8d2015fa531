package app.glucose.tasks;

import app.data.ConditionDao;
import app.data.DaoProvider;
import app.health.HealthClassifier;

import appcontext.AppContext;

import app.ui.base.DashboardViewModel;

import com.pritevik.diabetesapp.data.local.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlinx.coroutines.flow.Flow;

import storage.DatabaseFactory;

public final class ConditionRepository extends DashboardViewModel {
    public final DaoProvider dao;

    public ConditionRepository() {
        AppDatabase database = DatabaseFactory.create(AppContext.get());
        Intrinsics.checkNotNull(database);
        this.dao = new DaoProvider(database, 17);
    }

    /**
     * The targets table for the targets screen, rerun when it changes. Whenever it is empty,
     * InsertAllJob fills it with HealthClassifier.createGlucoseRanges() first.
     */
    public final Flow observeConditions() {
        return ((ConditionDao) this.dao.holder).observeAll(new InsertAllJob(this, HealthClassifier.createGlucoseRanges(), null));
    }

    /**
     * With toMmolL the value is divided by 18 and rounded half-up to one decimal, so 100 gives
     * 5.6. Otherwise it is multiplied by 18 and rounded to the nearest unit, so 7.1 gives 128.
     */
    public static final double convertGlucose(ConditionRepository repository, float glucose, boolean toMmolL) {
        double value;
        if (toMmolL) {
            // The BigDecimal keeps the double's binary error until setScale rounds it.
            BigDecimal bigDecimal = new BigDecimal(glucose / 18.0);
            BigDecimal scale = bigDecimal.setScale(1, RoundingMode.HALF_UP);
            value = scale.doubleValue();
        }
        else {
            value = Math.round((double) glucose * 18);
        }
        return value;
    }
}
