package app.glucose.tasks

import app.data.NoteDao
import app.glucose.model.NoteModel

class SaveEntryAltJob(
    private val dao: NoteDaoHolder,
    private val entry: NoteModel
) {

    /**
     * Unlike SaveEntryJob, insertEntryAlt receives the whole NoteModel, not just its title.
     */
    suspend fun run() {
        (dao.repository.c as NoteDao).insertEntryAlt(entry)
    }
}
