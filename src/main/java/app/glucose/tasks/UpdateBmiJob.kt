package app.glucose.tasks

import app.data.BmiDao
import app.glucose.model.BmiModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateBmiJob(
    private val repository: BmiRepository,
    private val reading: BmiModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Unlike DeleteBmiJob, BmiDao.update gets the whole model rather than its bmiId.
     */
    suspend fun run() {
        (repository.dao.holder as BmiDao).update(reading)
    }
}
