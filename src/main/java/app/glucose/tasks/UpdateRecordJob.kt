/*
 * Saves changes to one blood sugar entry as a coroutine body. invoke ignores the scope, and run
 * hands the entry to BloodSugarDao.update through the repository's dao holder.
 */
package app.glucose.tasks

import app.data.BloodSugarDao
import app.glucose.model.BloodSugarModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateRecordJob(
    private val repository: RecordRepository,
    private val entry: BloodSugarModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Unlike DeleteRecordJob, update receives the whole BloodSugarModel, not just its id.
     */
    suspend fun run() {
        (repository.dao.holder as BloodSugarDao).update(entry)
    }
}
