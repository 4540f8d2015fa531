package app.data

import androidx.room.CoroutinesRoom
import app.glucose.model.UserModel
import u1.j0_2

/** Room DAO of user_model (DaoCallable kinds 15 and 16). */
class UserDao(@JvmField val database: j0_2) {
    @JvmField val insertAdapter = t2.b_2(this, database, 12)

    /** Inserts the users, replacing those with the same userId. */
    suspend fun insertAll(users: List<UserModel>) {
        CoroutinesRoom.execute(database, true, DaoCallable(this, 15, users))
    }
}
