/*
 * Builds the one-parameter DELETE statement that Room shares and reuses, taking the table and the
 * key column from two parallel arrays indexed by variant.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The DAOs' shared delete-by-key statements; variant picks the table: 1 BMI, 2 blood sugar, 3
 * condition, 4 note (by title), 5 tracker, 6 user.
 */
public final class DeleteByKeyStatement extends SharedSQLiteStatement {
    /**
     * Valid variants are 1 to 6. Index 0 holds null, and a higher variant throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] TABLES = {null, "bmi_model", "blood_sugar_model", "blood_sugar_type_condition_model", "note_model", "tracker_model", "user_model"};
    private static final String[] KEYS = {null, "bmiId", "bloodSugarId", "mId", "title", "trackerId", "userId"};

    public final int variant;
    public final Object owner;

    public DeleteByKeyStatement(Object owner, RoomDatabase database, int variant) {
        super(database);
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    protected final String createQuery() {
        // For example, variant 5 gives DELETE FROM `tracker_model` WHERE `trackerId` = ?, and the
        // key is bound to the ? when the statement runs.
        return "DELETE FROM `" + TABLES[this.variant] + "` WHERE `" + KEYS[this.variant] + "` = ?";
    }
}
