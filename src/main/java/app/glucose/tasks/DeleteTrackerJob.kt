/*
 * Removes one tracker reading as a coroutine body. invoke ignores its scope, and run casts the
 * repository's dao holder to TrackerDao, so a holder of any other type throws ClassCastException.
 */
package app.glucose.tasks

import app.data.TrackerDao
import app.glucose.model.TrackerModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteTrackerJob(
    private val repository: TrackerRepository,
    private val reading: TrackerModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Only trackerId is passed, whereas UpdateTrackerJob sends the whole model.
     */
    suspend fun run() {
        (repository.dao.holder as TrackerDao).delete(reading.trackerId)
    }
}
