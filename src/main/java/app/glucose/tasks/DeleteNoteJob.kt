/*
 * Deletes a note through NoteDao when invoked from a coroutine scope.
 */
package app.glucose.tasks

import app.data.NoteDao
import app.glucose.model.NoteModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteNoteJob(
    private val repository: NoteRepository,
    private val key: NoteModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Only key.title is passed to delete, not the whole model.
     */
    suspend fun run() {
        (repository.dao.holder as NoteDao).delete(key.title)
    }

}
