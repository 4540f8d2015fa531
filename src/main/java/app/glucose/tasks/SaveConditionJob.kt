package app.glucose.tasks

import app.data.ConditionDao
import app.glucose.model.BloodSugarConditionModel
import constants.DefaultValues
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SaveConditionJob(
    private val repository: ConditionRepository,
    private val edited: BloodSugarConditionModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    /**
     * Saves the edited condition first, then copies its limits into the same-state condition
     * stored in the other unit.
     */
    suspend fun run(scope: CoroutineScope) {
        (repository.dao.holder as ConditionDao).update(edited)
        // Look up the condition with the same state stored in the other unit
        val isMgDl = edited.unit == DefaultValues.UNIT_MG_DL
        val otherUnit = if (isMgDl) DefaultValues.UNIT_MMOL_L else DefaultValues.UNIT_MG_DL
        val state = edited.state
        val otherUnitCondition = (repository.dao.holder as ConditionDao).queryOne(otherUnit, state)
        val updateJob = UpdateConditionJob(repository, edited, isMgDl, scope)
        // UpdateConditionJob cancels the given scope's job after the first emission.
        otherUnitCondition.collectLatest { updateJob.run(it) }
        (repository.dao.holder as ConditionDao).queryById(edited.conditionId)
    }
}
