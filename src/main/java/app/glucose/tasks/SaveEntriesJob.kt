package app.glucose.tasks

import app.glucose.model.NoteModel

class SaveEntriesJob(
    private val dao: NoteDaoHolder,
    private val entry: NoteModel
) {

    suspend fun run(){
        // Wraps the one entry in a single-element list before passing it on.
        dao.repository.i(listOf(entry))
    }
}
