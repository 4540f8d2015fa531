package app.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.glucose.model.TrackerModel

/** Room DAO of tracker_model (DaoCallable kinds 12-14, StatementCallable 2). */
class TrackerDao(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = EntityInsertAdapter(this, database, 11)
    @JvmField val updateAdapter = EntityUpdateAdapter(this, database, 4)
    @JvmField val deleteStatement = DeleteByKeyStatement(this, database, 5)

    /** Inserts the readings. */
    suspend fun insertAll(readings: List<TrackerModel>) {
        CoroutinesRoom.execute(database, true, DaoCallable(this, 12, readings))
    }

    /** Updates the reading with the same trackerId. */
    suspend fun update(reading: TrackerModel) {
        CoroutinesRoom.execute(database, true, DaoCallable(this, 13, reading))
    }

    /** Deletes the reading with this trackerId. */
    suspend fun delete(trackerId: Int) {
        CoroutinesRoom.execute(database, true, StatementCallable(trackerId, 2, this))
    }
}
