package app.glucose.tasks

import app.data.BmiDao
import app.glucose.model.BmiModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteBmiJob(
    private val repository: BmiRepository,
    private val reading: BmiModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Only the reading's bmiId goes to BmiDao.delete, not the whole model.
     */
    suspend fun run() {
        (repository.dao.holder as BmiDao).delete(reading.bmiId)
    }
}
