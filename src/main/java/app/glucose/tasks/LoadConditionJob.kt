package app.glucose.tasks

import app.data.BloodSugarConditionDao
import app.glucose.model.BloodSugarConditionModel
import app.glucose.units.GlucoseUnits
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LoadConditionJob(
    private val store: DaoHolder2,
    private val conditionParams: BloodSugarConditionModel
) {

    /**
     * Saves the params first, then copies their limits into the same-state condition stored in the
     * other unit.
     */
    suspend fun run(scope: CoroutineScope) {
        (store.repository.c as BloodSugarConditionDao).update(conditionParams)
        // Look up the condition with the same state stored in the other unit
        val flag = conditionParams.unit == GlucoseUnits.UNIT_PRIMARY
        val otherUnit = if (flag) GlucoseUnits.UNIT_SECONDARY else GlucoseUnits.UNIT_PRIMARY
        val prop_state = conditionParams.state
        val fetch = (store.repository.c as BloodSugarConditionDao).queryOne(otherUnit, prop_state)
        val updateJob = UpdateConditionJob(store, conditionParams, flag, scope)
        // UpdateConditionJob cancels the given scope's job after the first emission.
        fetch.collectLatest { updateJob.run(it) }
        (store.repository.c as BloodSugarConditionDao).queryById(conditionParams.bloodSugarId)
    }
}
