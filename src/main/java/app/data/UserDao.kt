package app.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.glucose.model.UserModel

/** Room DAO of user_model (DaoCallable kinds 15 and 16). */
class UserDao(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = EntityInsertAdapter(this, database, 12)

    /** Inserts the users, replacing those with the same userId. */
    suspend fun insertAll(users: List<UserModel>) {
        CoroutinesRoom.execute(database, true, DaoCallable(this, 15, users))
    }
}
