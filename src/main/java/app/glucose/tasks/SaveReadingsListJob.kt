package app.glucose.tasks

import app.data.BmiDao
import app.glucose.model.BmiModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveReadingsListJob(
    private val database: BmiRepository,
    private val reading: BmiModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Wraps the single reading in a one-element list for insertReadings.
        val target = listOf(reading)
        (database.dao.holder as BmiDao).insertReadings(target)
    }
}
