/*
 * Adds one tracker reading as a coroutine body. invoke ignores the scope, and run sends the
 * reading to the list insert of the repository's dao holder, cast to TrackerDao.
 */
package app.glucose.tasks

import app.data.TrackerDao
import app.glucose.model.TrackerModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InsertTrackerJob(
    private val repository: TrackerRepository,
    private val reading: TrackerModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The one reading is wrapped in a single-element list for TrackerDao.insertAll.
        val readings = listOf(reading)

        (repository.dao.holder as TrackerDao).insertAll(readings)
    }
}
