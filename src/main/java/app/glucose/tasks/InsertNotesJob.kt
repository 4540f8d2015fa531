package app.glucose.tasks

import app.data.NoteDao
import app.glucose.model.NoteModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InsertNotesJob(
    private val repository: NoteRepository,
    private val items: ArrayList<NoteModel>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * The whole list goes to NoteDao.insertAll in one call, empty or not.
     */
    suspend fun run() {
        (repository.dao.holder as NoteDao).insertAll(items)
    }

}
