package app.glucose.tasks

import app.data.ConditionDao
import app.glucose.model.BloodSugarConditionModel
import constants.DefaultValues
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LoadConditionJob(
    private val store: GlucoseConverter,
    private val conditionParams: BloodSugarConditionModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    /**
     * Saves the params first, then copies their limits into the same-state condition stored in the
     * other unit.
     */
    suspend fun run(scope: CoroutineScope) {
        (store.dao.holder as ConditionDao).update(conditionParams)
        // Look up the condition with the same state stored in the other unit
        val flag = conditionParams.unit == DefaultValues.UNIT_MG_DL
        val otherUnit = if (flag) DefaultValues.UNIT_MMOL_L else DefaultValues.UNIT_MG_DL
        val prop_state = conditionParams.state
        val fetch = (store.dao.holder as ConditionDao).queryOne(otherUnit, prop_state)
        val updateJob = UpdateConditionJob(store, conditionParams, flag, scope)
        // UpdateConditionJob cancels the given scope's job after the first emission.
        fetch.collectLatest { updateJob.run(it) }
        (store.dao.holder as ConditionDao).queryById(conditionParams.conditionId)
    }
}
