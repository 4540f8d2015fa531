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
     * Selects both the SQL returned by createQuery() and the binding branch in d(): 0 BMI, 1 blood sugar, 2
     * condition, 4 tracker. Any other value, 3 included, is treated as the user table.
     */
    public final int type;
    public final Object source;

    public EntityUpdateAdapter(Object that, RoomDatabase database, int type) {
        super(database);
        this.type = type;
        this.source = that;
    }

    @Override
    public final String createQuery() {
        // The default label sits between case 2 and case 4, so every unmatched type gets the
        // user_model statement. d() uses the same layout, and the two switches must stay paired.
        switch (this.type) {
            case 0:
                // Each statement lists every column in SET order, then the key once more for
                // WHERE. bmi_model therefore takes 6 parameters: 5 columns plus bmiId again at
                // index 6. UPDATE OR ABORT stops only this statement on a constraint conflict.
                return "UPDATE OR ABORT `bmi_model` SET `bmiId` = ?,`height` = ?,`weight` = ?,`date` = ?,`notes` = ? WHERE `bmiId` = ?";
            case 1:
                return "UPDATE OR ABORT `blood_sugar_model` SET `bloodSugarId` = ?,`value` = ?,`unit` = ?,`state` = ?,`date` = ?,`notes` = ? WHERE `bloodSugarId` = ?";
            case 2:
                return "UPDATE OR ABORT `blood_sugar_type_condition_model` SET `mId` = ?,`state` = ?,`maxLow` = ?,`maxNormal` = ?,`maxDiabetes` = ?,`unit` = ?,`enable` = ? WHERE `mId` = ?";
            default:
                return "UPDATE OR ABORT `user_model` SET `userId` = ?,`gender` = ?,`age` = ?,`height` = ?,`heightUnit` = ?,`weight` = ?,`weightUnit` = ? WHERE `userId` = ?";
            case 4:
                return "UPDATE OR ABORT `tracker_model` SET `trackerId` = ?,`sys` = ?,`dia` = ?,`pul` = ?,`date` = ?,`notes` = ? WHERE `trackerId` = ?";
        }
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object obj) {
        d(statement, obj);
    }

    /**
     * Indexes are 1-based and follow the column order of the matching string in createQuery().
     */
    // 往预备语句把值依次塞进去『顺序和变量一一对应』
    public final void d(SupportSQLiteStatement statement, Object obj) {
        switch (this.type) {
            case 0:
                BmiModel entity = (BmiModel) obj;
                statement.bindLong(1, entity.bmiId);
                String str = entity.height;
                // A null field takes the bindNull() branch with the same index, so every
                // parameter is bound on either path.
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                String str2 = entity.weight;
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str2);
                }
                // The date is bound as the ViewUtils.toTimestamp result and notes as the
                // ViewUtils.fromList string, which is itself null-checked.
                statement.bindLong(4, ViewUtils.toTimestamp(entity.date));
                String r = ViewUtils.fromList(entity.notes);
                if (r == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, r);
                }
                // Index 6 fills the WHERE clause with the same bmiId as index 1, so the row keeps
                // its id.
                statement.bindLong(6, entity.bmiId);
                return;
            case 1:
                BloodSugarModel entity2 = (BloodSugarModel) obj;
                statement.bindLong(1, entity2.bloodSugarId);
                String str3 = entity2.value;
                if (str3 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str3);
                }
                String str4 = entity2.unit;
                if (str4 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str4);
                }
                statement.bindLong(4, (long) entity2.state);
                statement.bindLong(5, ViewUtils.toTimestamp(entity2.date));
                String s = ViewUtils.fromList(entity2.notes);
                if (s == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, s);
                }
                statement.bindLong(7, entity2.bloodSugarId);
                return;
            case 2:
                BloodSugarConditionModel entity3 = (BloodSugarConditionModel) obj;
                statement.bindLong(1, entity3.conditionId);
                statement.bindLong(2, (long) entity3.state);
                statement.bindDouble(3, entity3.maxLow);
                statement.bindDouble(4, entity3.maxNormal);
                statement.bindDouble(5, entity3.maxDiabetes);
                String str5 = entity3.unit;
                if (str5 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str5);
                }
                // The boolean is stored as 1 or 0.
                statement.bindLong(7, entity3.enable ? 1 : 0);
                statement.bindLong(8, entity3.conditionId);
                return;
            // This covers type 3 and any other unmatched type, mirroring createQuery(). There are 8
            // parameters, with userId at both 1 and 8.
            default:
                UserModel entity4 = (UserModel) obj;
                statement.bindLong(1, (long) entity4.userId);
                String str6 = entity4.gender;
                if (str6 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str6);
                }
                String str7 = entity4.age;
                if (str7 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str7);
                }
                String str8 = entity4.height;
                if (str8 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str8);
                }
                String str9 = entity4.heightUnit;
                if (str9 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str9);
                }
                String str10 = entity4.weight;
                if (str10 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str10);
                }
                String str11 = entity4.weightUnit;
                if (str11 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, str11);
                }
                statement.bindLong(8, (long) entity4.userId);
                return;
            case 4:
                TrackerModel entity5 = (TrackerModel) obj;
                statement.bindLong(1, entity5.trackerId);
                statement.bindLong(2, (long) entity5.systolic);
                statement.bindLong(3, (long) entity5.diastolic);
                statement.bindLong(4, (long) entity5.pulse);
                statement.bindLong(5, ViewUtils.toTimestamp(entity5.date));
                String t = ViewUtils.fromList(entity5.notes);
                if (t == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, t);
                }
                statement.bindLong(7, (long) entity5.trackerId);
                return;
        }
    }
}
