package app.glucose.tasks

import app.data.BloodSugarConditionDao
import app.glucose.model.BloodSugarConditionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class UpdateConditionJob(
    private val store: DaoHolder2,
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
            val maxLow = store.convertGlucose(conditionParams.maxLow, flag).toFloat()
            val maxNormal = store.convertGlucose(conditionParams.maxNormal, flag).toFloat()
            val maxDiabetes = store.convertGlucose(conditionParams.maxDiabetes, flag).toFloat()
            val prop_enable = conditionParams.enable
            val updated = condition.copy(
                maxLow = maxLow,
                maxNormal = maxNormal,
                maxDiabetes = maxDiabetes,
                enable = prop_enable
            )
            (store.repository.c as BloodSugarConditionDao).update(updated)
        }
        // Only the first emission is handled; the collecting scope is cancelled afterwards
        scope.coroutineContext.job.cancel()
    }
}
