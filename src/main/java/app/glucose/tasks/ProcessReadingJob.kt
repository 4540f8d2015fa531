package app.glucose.tasks

import app.data.TrackerDao
import app.glucose.model.TrackerModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProcessReadingJob(
    private val dao: TrackerRepository,
    private val reading: TrackerModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Only trackerId is passed, whereas RemoveReadingJob sends the whole model.
     */
    suspend fun run() {
        (dao.dao.holder as TrackerDao).processReading(reading.trackerId)
    }
}
