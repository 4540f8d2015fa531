/*
 * Supplies Room with the UPDATE statement and parameter bindings for one of five entity tables,
 * chosen by type when the adapter is built. Room compiles the SQL from createQuery(). For each
 * entity given to handle(), it calls bind(), which forwards to bindRow() to fill the placeholders
 * before the update runs. Every statement rewrites all columns, primary key included, and matches
 * the row on that same key in its last placeholder, so bindRow() binds the key first and last.
 * UPDATE OR ABORT makes a constraint violation abort the current statement.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.glucose.model.BloodSugarConditionModel;
import app.glucose.model.BloodSugarModel;
import app.glucose.model.BmiModel;
import app.glucose.model.TrackerModel;
import app.glucose.model.UserModel;

import util.ViewUtils;

// 按 type 选择对应实体的 UPDATE 语句，并把实体字段绑定到语句参数上
public final class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    /**
     * Selects both the SQL returned by createQuery() and the binding branch in bindRow(): 0 BMI, 1 blood sugar, 2
     * condition, 4 tracker. Any other value, 3 included, is treated as the user table.
     */
    public final int type;
    public final Object owner;

    /**
     * database goes to the superclass, which compiles the SQL from createQuery() and runs it
     * against that database.
     */
    public EntityUpdateAdapter(Object owner, RoomDatabase database, int type) {
        super(database);
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // The default label sits between case 2 and case 4, so every unmatched type gets the
        // user_model statement. bindRow() uses the same layout, and the two switches must stay paired.
        switch (this.type) {
            case 0:
                // Six placeholders: five SET columns, then bmiId again for the WHERE clause.
                // bindRow() case 0 fills indexes 1 to 6.
                return "UPDATE OR ABORT `bmi_model` SET `bmiId` = ?,`height` = ?,`weight` = ?,`date` = ?,`notes` = ? WHERE `bmiId` = ?";
            case 1:
                // Seven placeholders, with bloodSugarId at 1 and at 7.
                return "UPDATE OR ABORT `blood_sugar_model` SET `bloodSugarId` = ?,`value` = ?,`unit` = ?,`state` = ?,`date` = ?,`notes` = ? WHERE `bloodSugarId` = ?";
            case 2:
                // Eight placeholders, with mId at 1 and at 8. The three max columns take doubles
                // and enable takes 1 or 0.
                return "UPDATE OR ABORT `blood_sugar_type_condition_model` SET `mId` = ?,`state` = ?,`maxLow` = ?,`maxNormal` = ?,`maxDiabetes` = ?,`unit` = ?,`enable` = ? WHERE `mId` = ?";
            default:
                // Eight placeholders, with userId at 1 and at 8.
                return "UPDATE OR ABORT `user_model` SET `userId` = ?,`gender` = ?,`age` = ?,`height` = ?,`heightUnit` = ?,`weight` = ?,`weightUnit` = ? WHERE `userId` = ?";
            case 4:
                // Seven placeholders, with trackerId at 1 and at 7.
                return "UPDATE OR ABORT `tracker_model` SET `trackerId` = ?,`sys` = ?,`dia` = ?,`pul` = ?,`date` = ?,`notes` = ? WHERE `trackerId` = ?";
        }
    }

    /**
     * Room calls this once per entity with a freshly acquired statement. It only delegates to
     * bindRow(), which holds all of the per-type logic.
     */
    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        bindRow(statement, entity);
    }

    /**
     * Indexes are 1-based and follow the column order of the matching string in createQuery().
     */
    // 往预备语句把值依次塞进去『顺序和变量一一对应』
    public final void bindRow(SupportSQLiteStatement statement, Object entity) {
        switch (this.type) {
            case 0:
                BmiModel bmi = (BmiModel) entity;
                // bmiId fills both the SET value at 1 and the WHERE value at 6. The update
                // therefore targets the row with this id and leaves its key unchanged.
                statement.bindLong(1, bmi.bmiId);
                String bmiHeight = bmi.height;
                // A null field takes the bindNull() branch with the same index, so every
                // parameter is bound on either path.
                if (bmiHeight == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, bmiHeight);
                }
                String bmiWeight = bmi.weight;
                if (bmiWeight == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, bmiWeight);
                }
                // date has no null branch: the long returned by ViewUtils.toTimestamp always goes
                // to bindLong.
                statement.bindLong(4, ViewUtils.toTimestamp(bmi.date));
                // ViewUtils.fromList flattens the notes list into one string. When it returns
                // null, index 5 is bound as NULL.
                String bmiNotes = ViewUtils.fromList(bmi.notes);
                if (bmiNotes == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, bmiNotes);
                }
                statement.bindLong(6, bmi.bmiId);
                return;
            case 1:
                BloodSugarModel record = (BloodSugarModel) entity;
                statement.bindLong(1, record.bloodSugarId);
                String recordValue = record.value;
                if (recordValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, recordValue);
                }
                String recordUnit = record.unit;
                if (recordUnit == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, recordUnit);
                }
                // state is an int widened to long, since SupportSQLiteStatement has bindLong but
                // no int binder.
                statement.bindLong(4, (long) record.state);
                statement.bindLong(5, ViewUtils.toTimestamp(record.date));
                String recordNotes = ViewUtils.fromList(record.notes);
                if (recordNotes == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, recordNotes);
                }
                statement.bindLong(7, record.bloodSugarId);
                return;
            case 2:
                BloodSugarConditionModel condition = (BloodSugarConditionModel) entity;
                statement.bindLong(1, condition.conditionId);
                statement.bindLong(2, (long) condition.state);
                // maxLow, maxNormal and maxDiabetes go in as doubles at 3, 4 and 5, matching the
                // column order in the SQL.
                statement.bindDouble(3, condition.maxLow);
                statement.bindDouble(4, condition.maxNormal);
                statement.bindDouble(5, condition.maxDiabetes);
                String conditionUnit = condition.unit;
                if (conditionUnit == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, conditionUnit);
                }
                // The boolean enable is stored as an integer: true binds 1 and false binds 0.
                statement.bindLong(7, condition.enable ? 1 : 0);
                // conditionId fills the mId placeholder of the WHERE clause; the model field and
                // the column have different names.
                statement.bindLong(8, condition.conditionId);
                return;
            // This covers type 3 and any other unmatched type, mirroring createQuery(). There are 8
            // parameters, with userId at both 1 and 8.
            default:
                UserModel user = (UserModel) entity;
                statement.bindLong(1, (long) user.userId);
                String gender = user.gender;
                if (gender == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, gender);
                }
                String age = user.age;
                if (age == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, age);
                }
                String height = user.height;
                if (height == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, height);
                }
                String heightUnit = user.heightUnit;
                if (heightUnit == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, heightUnit);
                }
                String weight = user.weight;
                if (weight == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, weight);
                }
                String weightUnit = user.weightUnit;
                if (weightUnit == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, weightUnit);
                }
                // userId is bound again for the WHERE match, as the last of eight parameters.
                statement.bindLong(8, (long) user.userId);
                return;
            case 4:
                TrackerModel tracker = (TrackerModel) entity;
                statement.bindLong(1, tracker.trackerId);
                // systolic, diastolic and pulse fill the sys, dia and pul columns at 2, 3 and 4,
                // widened to long.
                statement.bindLong(2, (long) tracker.systolic);
                statement.bindLong(3, (long) tracker.diastolic);
                statement.bindLong(4, (long) tracker.pulse);
                statement.bindLong(5, ViewUtils.toTimestamp(tracker.date));
                String trackerNotes = ViewUtils.fromList(tracker.notes);
                if (trackerNotes == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, trackerNotes);
                }
                // trackerId is repeated at 7 for the WHERE match.
                statement.bindLong(7, (long) tracker.trackerId);
                return;
        }
    }
}
