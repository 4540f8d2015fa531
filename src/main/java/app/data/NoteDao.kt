package app.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.glucose.model.NoteModel

/** Room DAO of note_model (DaoCallable kinds 8-11); the key is the title. */
class NoteDao(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = EntityInsertAdapter(this, database, 10)
    @JvmField val deleteStatement = DeleteByKeyStatement(this, database, 4)

    /** Inserts the notes, replacing those with the same title. */
    suspend fun insertAll(notes: List<NoteModel>) {
        CoroutinesRoom.execute(database, true, DaoCallable(this, 8, notes))
    }

    /** Deletes the note with this title. */
    suspend fun delete(title: String) {
        CoroutinesRoom.execute(database, true, DaoCallable(this, 10, title))
    }
}
