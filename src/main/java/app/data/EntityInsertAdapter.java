/*
 * Turns one model object into a Room insert. createQuery picks an INSERT OR REPLACE statement by
 * variant, and bind flattens the entity with row() into values in that statement's column order,
 * then binds each value by its Java type. Room calls createQuery to prepare the statement and bind
 * once per entity. So variant must name the same table in both switches, and each row array must
 * match its query's placeholders one for one.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.glucose.model.BloodSugarConditionModel;
import app.glucose.model.BloodSugarModel;
import app.glucose.model.BmiModel;
import app.glucose.model.NoteModel;
import app.glucose.model.TrackerModel;
import app.glucose.model.UserModel;

import util.ViewUtils;

/**
 * The DAOs' insertion adapters; variant picks the table: 7 BMI, 8 blood sugar, 9 condition, 10
 * note, 11 tracker, 12 user. Ids of 0 become NULL, so SQLite assigns a new one.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter {
    /**
     * Fixed at construction, so one adapter writes one table. Any value other than 7 to 11 falls
     * to the user_model query and the UserModel cast.
     */
    public final int variant;
    /**
     * The object that built this adapter, such as a NoteDao or NoteDaoState passing itself.
     */
    public final Object owner;

    public EntityInsertAdapter(Object owner, RoomDatabase database, int variant) {
        super(database);
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    protected final String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing key or unique value makes
        // SQLite delete the old row before inserting. For example, a BmiModel with bmiId 5
        // overwrites row 5. The user query binds userId without nullif, so a userId of 0 is stored
        // as 0.
        switch (this.variant) {
            case 7:
                return "INSERT OR REPLACE INTO `bmi_model` (`bmiId`,`height`,`weight`,`date`,`notes`) VALUES (nullif(?, 0),?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `blood_sugar_model` (`bloodSugarId`,`value`,`unit`,`state`,`date`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `blood_sugar_type_condition_model` (`mId`,`state`,`maxLow`,`maxNormal`,`maxDiabetes`,`unit`,`enable`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `note_model` (`title`,`type`) VALUES (?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `tracker_model` (`trackerId`,`sys`,`dia`,`pul`,`date`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `user_model` (`userId`,`gender`,`age`,`height`,`heightUnit`,`weight`,`weightUnit`) VALUES (?,?,?,?,?,?,?)";
        }
    }

    /** Binds the row in the column order of createQuery. */
    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        Object[] row = row(entity);
        // SQLite parameter indexes start at 1, hence i + 1: row element 0 fills the first
        // placeholder.
        for (int i = 0; i < row.length; i++) {
            Object value = row[i];
            // Null binds SQL NULL, a String binds text and a Float binds a double. Any other value
            // must be a Number, which is why row() turns the boolean enable into 1 or 0 instead of
            // passing a Boolean that would fail the Number cast.
            if (value == null) {
                statement.bindNull(i + 1);
            } else if (value instanceof String) {
                statement.bindString(i + 1, (String) value);
            } else if (value instanceof Float) {
                statement.bindDouble(i + 1, (Float) value);
            } else {
                statement.bindLong(i + 1, ((Number) value).longValue());
            }
        }
    }

    /**
     * Builds the values array for the current variant by casting entity to that variant's model,
     * so a model of another type throws ClassCastException. Dates and note lists pass through the
     * ViewUtils converters first.
     */
    private Object[] row(Object entity) {
        switch (this.variant) {
            case 7: {
                BmiModel m = (BmiModel) entity;
                return new Object[]{m.bmiId, m.height, m.weight, ViewUtils.toTimestamp(m.date), ViewUtils.fromList(m.notes)};
            }
            case 8: {
                BloodSugarModel m = (BloodSugarModel) entity;
                return new Object[]{m.bloodSugarId, m.value, m.unit, m.state, ViewUtils.toTimestamp(m.date), ViewUtils.fromList(m.notes)};
            }
            case 9: {
                BloodSugarConditionModel m = (BloodSugarConditionModel) entity;
                return new Object[]{m.conditionId, m.state, m.maxLow, m.maxNormal, m.maxDiabetes, m.unit, m.enable ? 1 : 0};
            }
            case 10: {
                NoteModel m = (NoteModel) entity;
                return new Object[]{m.title, m.type};
            }
            case 11: {
                TrackerModel m = (TrackerModel) entity;
                return new Object[]{m.trackerId, m.systolic, m.diastolic, m.pulse, ViewUtils.toTimestamp(m.date), ViewUtils.fromList(m.notes)};
            }
            default: {
                UserModel m = (UserModel) entity;
                return new Object[]{m.userId, m.gender, m.age, m.height, m.heightUnit, m.weight, m.weightUnit};
            }
        }
    }
}
