/*
 * Inserts a list of blood sugar conditions through ConditionDao when invoked from a coroutine
 * scope.
 */
package app.glucose.tasks

import app.data.ConditionDao
import app.glucose.model.BloodSugarConditionModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InsertAllJob(
    private val repository: ConditionRepository,
    private val items: List<BloodSugarConditionModel>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * All items go to insertAll in a single call, even when the list is empty.
     */
    suspend fun run() {
        (repository.dao.holder as ConditionDao).insertAll(items)
    }
}
