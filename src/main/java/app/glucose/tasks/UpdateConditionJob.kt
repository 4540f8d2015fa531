package app.glucose.tasks

import app.data.ConditionDao
import app.glucose.model.BloodSugarConditionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class UpdateConditionJob(
    private val store: GlucoseConverter,
    private val conditionParams: BloodSugarConditionModel,
    private val flag: Boolean,
    private val scope: CoroutineScope
) {

    /**
     * A null condition skips the update, but the scope's job is still cancelled.
     */
    suspend fun run(condition: BloodSugarConditionModel?) {
        if (condition != null) {
            // Each limit is converted using flag, true when the params are in the primary unit,
            // then narrowed to Float.
            val maxLow = GlucoseConverter.convertGlucose(store, conditionParams.maxLow, flag).toFloat()
            val maxNormal = GlucoseConverter.convertGlucose(store, conditionParams.maxNormal, flag).toFloat()
            val maxDiabetes = GlucoseConverter.convertGlucose(store, conditionParams.maxDiabetes, flag).toFloat()
            val prop_enable = conditionParams.enable
            val updated = BloodSugarConditionModel(condition.conditionId, condition.state, maxLow, maxNormal, maxDiabetes, condition.unit, prop_enable)
            (store.dao.holder as ConditionDao).update(updated)
        }
        // Only the first emission is handled; the collecting scope is cancelled afterwards
        scope.coroutineContext.job.cancel()
    }
}
