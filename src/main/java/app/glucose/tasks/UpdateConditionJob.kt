package app.glucose.tasks

import app.data.ConditionDao
import app.glucose.model.BloodSugarConditionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class UpdateConditionJob(
    private val repository: ConditionRepository,
    private val edited: BloodSugarConditionModel,
    private val isMgDl: Boolean,
    private val scope: CoroutineScope
) {

    /**
     * A null condition skips the update, but the scope's job is still cancelled.
     */
    suspend fun run(condition: BloodSugarConditionModel?) {
        if (condition != null) {
            // Each limit is converted using isMgDl, true when the edited condition is in mg/dL,
            // then narrowed to Float.
            val maxLow = ConditionRepository.convertGlucose(repository, edited.maxLow, isMgDl).toFloat()
            val maxNormal = ConditionRepository.convertGlucose(repository, edited.maxNormal, isMgDl).toFloat()
            val maxDiabetes = ConditionRepository.convertGlucose(repository, edited.maxDiabetes, isMgDl).toFloat()
            val enable = edited.enable
            val updated = BloodSugarConditionModel(condition.conditionId, condition.state, maxLow, maxNormal, maxDiabetes, condition.unit, enable)
            (repository.dao.holder as ConditionDao).update(updated)
        }
        // Only the first emission is handled; the collecting scope is cancelled afterwards
        scope.coroutineContext.job.cancel()
    }
}
