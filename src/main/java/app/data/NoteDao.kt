package app.data

import androidx.room.CoroutinesRoom
import app.glucose.model.NoteModel
import u1.j0_2
import u1.k_2
import u1.r0_2

/** Room DAO of note_model (DaoCallable kinds 8-11); the key is the title. */
class NoteDao(@JvmField val database: j0_2) {
    @JvmField val insertAdapter: k_2 = t2.b_2(this, database, 10)
    @JvmField val deleteStatement: r0_2 = t2.f_2(this, database, 4)

    /** Inserts the notes, replacing those with the same title. */
    suspend fun findAllByList(notes: List<NoteModel>) {
        CoroutinesRoom.execute(database, true, DaoCallable(this, 8, notes))
    }

    /** Deletes the note with this title. */
    suspend fun findById(title: String) {
        CoroutinesRoom.execute(database, true, DaoCallable(this, 10, title))
    }
}
