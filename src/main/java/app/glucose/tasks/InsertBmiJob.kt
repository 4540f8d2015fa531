/*
 * Stores one BMI reading as a coroutine body. invoke ignores its scope and calls run, which reuses
 * BmiDao's list insert through the repository's dao holder.
 */
package app.glucose.tasks

import app.data.BmiDao
import app.glucose.model.BmiModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InsertBmiJob(
    private val repository: BmiRepository,
    private val reading: BmiModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Wraps the single reading in a one-element list for BmiDao.insertAll.
        val target = listOf(reading)
        (repository.dao.holder as BmiDao).insertAll(target)
    }
}
