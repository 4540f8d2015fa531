/*
 * Room data access for blood sugar records. Each write runs in a transaction through
 * CoroutinesRoom.execute, which hands the work to a DaoCallable or StatementCallable chosen by a
 * kind number.
 */
package app.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.glucose.model.BloodSugarModel

/** Room DAO of blood_sugar_model (DaoCallable kinds 3-5, StatementCallable 1). */
class BloodSugarDao(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = EntityInsertAdapter(this, database, 8)
    @JvmField val updateAdapter = EntityUpdateAdapter(this, database, 1)
    /**
     * Variant 2 builds DELETE FROM blood_sugar_model WHERE bloodSugarId = ?.
     */
    @JvmField val deleteStatement = DeleteByKeyStatement(this, database, 2)

    suspend fun insertAll(records: List<BloodSugarModel>) {
        CoroutinesRoom.execute(database, true, DaoCallable(this, 3, records))
    }

    /** Updates the record with the same bloodSugarId. */
    suspend fun update(record: BloodSugarModel) {
        CoroutinesRoom.execute(database, true, DaoCallable(this, 4, record))
    }

    suspend fun delete(bloodSugarId: Int) {
        // The argument order here differs from DaoCallable: the key comes first, then kind 1, then
        // this DAO.
        CoroutinesRoom.execute(database, true, StatementCallable(bloodSugarId, 1, this))
    }
}
