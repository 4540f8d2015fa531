package app.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.glucose.model.BmiModel

/** Room DAO of bmi_model (DaoCallable kinds 0-2, StatementCallable 0). */
class BmiDao(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = EntityInsertAdapter(this, database, 7)
    @JvmField val updateAdapter = EntityUpdateAdapter(this, database, 0)
    @JvmField val deleteStatement = DeleteByKeyStatement(this, database, 1)

    /** Inserts the readings. */
    suspend fun insertAll(readings: List<BmiModel>) {
        CoroutinesRoom.execute(database, true, DaoCallable(this, 0, readings))
    }

    /** Updates the reading with the same bmiId. */
    suspend fun update(reading: BmiModel) {
        CoroutinesRoom.execute(database, true, DaoCallable(this, 1, reading))
    }

    /** Deletes the reading with this bmiId. */
    suspend fun delete(bmiId: Int) {
        CoroutinesRoom.execute(database, true, StatementCallable(bmiId, 0, this))
    }
}
