/*
 * Picks one DAO from the app database by a kind number and keeps it untyped in holder. observe
 * then treats holder as the blood sugar DAO and builds a Room flow that reruns the full-table
 * query whenever blood_sugar_model changes.
 */
package app.data;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.pritevik.diabetesapp.data.local.AppDatabase;

import kotlinx.coroutines.flow.Flow;

/**
 * A repository's DAO. kind picks it: 15 BMI, 16 blood sugar, 17 targets,
 * 18 notes, 19 blood pressure, 20 user.
 */
public final class DaoProvider {
    public final Object holder;

    public DaoProvider(AppDatabase database, int kind) {
        switch (kind) {
            case 15:
                this.holder = database.bmiDao();
                break;
            case 16:
                this.holder = database.bloodSugarDao();
                break;
            case 17:
                this.holder = database.bloodSugarTypeConditionDao();
                break;
            case 18:
                this.holder = database.noteDao();
                break;
            case 19:
                this.holder = database.trackerDao();
                break;
            // Any kind outside 15 to 19, including 20, falls through to the user DAO.
            default:
                this.holder = database.userDao();
                break;
        }
    }

    /** Every blood sugar record, rerun when blood_sugar_model changes. */
    public final Flow observe() {
        // observe needs a provider built with kind 16; otherwise holder is not this DAO and the
        // cast fails.
        BloodSugarDao dao = (BloodSugarDao) this.holder;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM blood_sugar_model", 0);
        // false runs the query outside a transaction; DaoCallable kind 5 receives the acquired
        // query to run.
        return CoroutinesRoom.createFlow(dao.database, false, new String[]{"blood_sugar_model"}, new DaoCallable(dao, 5, query));
    }
}
