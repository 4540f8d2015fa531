package app.glucose.tasks

import app.data.NoteDao
import app.glucose.model.NoteModel

class SaveEntryJob(
    private val dao: NoteDaoHolder,
    private val entry: NoteModel
) {

    /**
     * Only the entry's title is passed to insertEntry, not the full model.
     */
    suspend fun run(){
        (dao.repository.c as NoteDao).insertEntry(entry.title)
    }
}
