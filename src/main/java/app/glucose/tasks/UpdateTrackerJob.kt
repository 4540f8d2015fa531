/*
 * Writes an edited tracker reading back as a coroutine body. invoke ignores its scope and
 * delegates to run, which casts the repository's dao holder to TrackerDao.
 */
package app.glucose.tasks

import app.data.TrackerDao
import app.glucose.model.TrackerModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateTrackerJob(
    private val repository: TrackerRepository,
    private val reading: TrackerModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * The full TrackerModel goes to TrackerDao.update, not only its trackerId.
     */
    suspend fun run() {
        (repository.dao.holder as TrackerDao).update(reading)
    }
}
