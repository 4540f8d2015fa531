package app.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import app.glucose.model.BloodSugarConditionModel
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/** Room DAO of blood_sugar_type_condition_model, the glucose targets (DaoCallable 6-7, SettingsQueryTask). */
class ConditionDao(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = EntityInsertAdapter(this, database, 9)
    @JvmField val updateAdapter = EntityUpdateAdapter(this, database, 2)

    suspend fun insertAll(conditions: List<BloodSugarConditionModel>) {
        CoroutinesRoom.execute(database, true, DaoCallable(this, 6, conditions))
    }

    /** Updates the row with the same mId. */
    suspend fun update(condition: BloodSugarConditionModel) {
        CoroutinesRoom.execute(database, true, DaoCallable(this, 7, condition))
    }

    /**
     * Every row, rerun when the table changes. An empty table is filled by seed, and the empty
     * list is not passed on: the filled table comes next. The seed runs in a transaction that
     * checks the table again, so observers that both saw it empty fill it once.
     */
    fun observeAll(seed: suspend (CoroutineScope) -> Unit): Flow<List<BloodSugarConditionModel>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM blood_sugar_type_condition_model", 0)
        return flow<List<BloodSugarConditionModel>>(SettingsQueryTask(this, query, 0)).filter { rows ->
            if (rows.isEmpty()) database.withTransaction {
                val empty = database.query("SELECT mId FROM blood_sugar_type_condition_model LIMIT 1", null).use { !it.moveToFirst() }
                if (empty) coroutineScope { seed(this) }
            }
            rows.isNotEmpty()
        }
    }

    /** The row of this unit and state, or null. */
    fun queryOne(unit: String, state: Int): Flow<BloodSugarConditionModel?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM blood_sugar_type_condition_model WHERE unit = ? AND state = ?", 2)
        query.bindString(1, unit)
        query.bindLong(2, state.toLong())
        return flow(SettingsQueryTask(this, query, 1))
    }

    /** The row with this mId, or null. */
    fun queryById(id: Int): Flow<BloodSugarConditionModel?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM blood_sugar_type_condition_model WHERE mId = ?", 1)
        query.bindLong(1, id.toLong())
        return flow(SettingsQueryTask(this, query, 1))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <R> flow(task: SettingsQueryTask): Flow<R> =
        CoroutinesRoom.createFlow(database, false, arrayOf("blood_sugar_type_condition_model"), task as Callable<R>)
}
