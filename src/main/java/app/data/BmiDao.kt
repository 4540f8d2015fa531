package app.data

import androidx.room.CoroutinesRoom
import app.glucose.model.BmiModel
import u1.j0_2

/** Room DAO of bmi_model (DaoCallable kinds 0-2, StatementCallable 0). */
class BmiDao(@JvmField val database: j0_2) {
    @JvmField val insertAdapter = t2.b_2(this, database, 7)
    @JvmField val updateAdapter = EntityUpdateAdapter(this, database, 0)
    @JvmField val deleteStatement = t2.f_2(this, database, 1)

    /** Inserts the readings. */
    suspend fun insertReadings(readings: List<BmiModel>) {
        CoroutinesRoom.execute(database, true, DaoCallable(this, 0, readings))
    }

    /** Updates the reading with the same bmiId. */
    suspend fun insertReadingAlt(reading: BmiModel) {
        CoroutinesRoom.execute(database, true, DaoCallable(this, 1, reading))
    }

    /** Deletes the reading with this bmiId. */
    suspend fun insertReading(bmiId: Int) {
        CoroutinesRoom.execute(database, true, StatementCallable(bmiId, 0, this))
    }
}
