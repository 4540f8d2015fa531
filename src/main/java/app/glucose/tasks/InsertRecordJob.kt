/*
 * Inserts one blood sugar entry through BloodSugarDao when invoked from a coroutine scope.
 */
package app.glucose.tasks

import app.data.BloodSugarDao
import app.glucose.model.BloodSugarModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InsertRecordJob(
    private val repository: RecordRepository,
    private val entry: BloodSugarModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * The single entry goes to insertAll wrapped in a one-element list.
     */
    suspend fun run(){
        (repository.dao.holder as BloodSugarDao).insertAll(listOf(entry))
    }
}
