package app.glucose.tasks

import app.data.BloodSugarDao
import app.glucose.model.BloodSugarModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteRecordJob(
    private val repository: RecordRepository,
    private val entry: BloodSugarModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Only the entry's id is passed to delete, not the full model.
     */
    suspend fun run(){
        (repository.dao.holder as BloodSugarDao).delete(entry.bloodSugarId)
    }
}
