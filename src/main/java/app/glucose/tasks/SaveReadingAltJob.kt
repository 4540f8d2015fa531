package app.glucose.tasks

import app.data.BmiDao
import app.glucose.model.BmiModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveReadingAltJob(
    private val database: BmiRepository,
    private val reading: BmiModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Unlike SaveReadingJob, insertReadingAlt gets the whole model rather than its bmiId.
     */
    suspend fun run() {
        (database.dao.holder as BmiDao).insertReadingAlt(reading)
    }
}
