package app.glucose.tasks

import app.data.NoteDao
import app.glucose.model.NoteModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FindByIdJob(
    private val dao: NoteRepository,
    private val key: NoteModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Only the title of key is used as the lookup value.
     */
    suspend fun run() {
        (dao.dao.holder as NoteDao).findById(key.title)
    }

}
