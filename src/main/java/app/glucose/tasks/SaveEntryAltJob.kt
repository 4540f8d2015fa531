package app.glucose.tasks

import app.data.BloodSugarDao
import app.glucose.model.BloodSugarModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveEntryAltJob(
    private val dao: RecordRepository,
    private val entry: BloodSugarModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Unlike SaveEntryJob, update receives the whole BloodSugarModel, not just its id.
     */
    suspend fun run() {
        (dao.dao.holder as BloodSugarDao).update(entry)
    }
}
