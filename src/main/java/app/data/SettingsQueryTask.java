/*
 * Runs a prepared Room query on the owning ConditionDao's database and maps rows with the columns
 * mId, state, maxLow, maxNormal, maxDiabetes, unit and enable to BloodSugarConditionModel objects.
 * The kind fixed at construction decides the shape of the answer: kind 0 returns a list of every
 * row, and any other kind returns only the first row or null. Each run opens its own cursor and
 * closes it in finally. The query itself is released only in finalize, once the collector
 * finalizes the task.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.glucose.model.BloodSugarConditionModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SettingsQueryTask implements Callable {
    public final int kind;
    public final ConditionDao owner;
    public final RoomSQLiteQuery statement;

    public SettingsQueryTask(ConditionDao owner, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.statement = statement;
    }

    /**
     * Both branches read the same columns in the same way. On an empty result moveToFirst returns
     * false, so null is returned, and any rows after the first are ignored.
     */
    public final BloodSugarConditionModel queryOne() {
        BloodSugarConditionModel result = null;
        switch (this.kind) {
            case 1:
                {
                    Cursor cursor = this.owner.database.query(this.statement);
                    try {
                        // Indices are resolved by name once, before any row is read.
                        // getColumnIndexOrThrow throws if the query's result lacks one of these
                        // columns.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mId");
                        int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                        int maxLowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxLow");
                        int maxNormalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxNormal");
                        int maxDiabetesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxDiabetes");
                        int unitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                        int enableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enable");
                        if (cursor.moveToFirst()) {
                            int id = cursor.getInt(idIndex);
                            int state = cursor.getInt(stateIndex);
                            float maxLow = cursor.getFloat(maxLowIndex);
                            float maxNormal = cursor.getFloat(maxNormalIndex);
                            float maxDiabetes = cursor.getFloat(maxDiabetesIndex);
                            // unit is the only column checked for SQL NULL, so a missing unit
                            // stays null in the model.
                            String unit = !cursor.isNull(unitIndex) ? cursor.getString(unitIndex) : null;
                            // enable is stored as an integer and any non-zero value maps to true:
                            // 2 gives true, 0 gives false.
                            boolean enable = cursor.getInt(enableIndex) != 0;
                            result = new BloodSugarConditionModel(id, state, maxLow, maxNormal, maxDiabetes, unit, enable);
                        }
                    } finally {
                        cursor.close();
                    }
                    return result;
                }
            default:
                {
                    Cursor cursor = this.owner.database.query(this.statement);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mId");
                        int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                        int maxLowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxLow");
                        int maxNormalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxNormal");
                        int maxDiabetesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxDiabetes");
                        int unitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                        int enableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enable");
                        if (cursor.moveToFirst()) {
                            int id = cursor.getInt(idIndex);
                            int state = cursor.getInt(stateIndex);
                            float maxLow = cursor.getFloat(maxLowIndex);
                            float maxNormal = cursor.getFloat(maxNormalIndex);
                            float maxDiabetes = cursor.getFloat(maxDiabetesIndex);
                            String unit = !cursor.isNull(unitIndex) ? cursor.getString(unitIndex) : null;
                            boolean enable = cursor.getInt(enableIndex) != 0;
                            result = new BloodSugarConditionModel(id, state, maxLow, maxNormal, maxDiabetes, unit, enable);
                        }
                    } finally {
                        cursor.close();
                    }
                    return result;
                }
        }
    }

    @Override
    public final Object call() {
        // Kind 0 collects every row; kind 1 and every other kind go through queryOne. The result
        // is therefore an ArrayList, a single model, or null.
        switch (this.kind) {
            case 0:
                Cursor cursor = this.owner.database.query(this.statement);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mId");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int maxLowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxLow");
                    int maxNormalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxNormal");
                    int maxDiabetesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxDiabetes");
                    int unitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    int enableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enable");
                    // getCount sizes the list up front. An empty result returns an empty list, not
                    // null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0.
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int state = cursor.getInt(stateIndex);
                        float maxLow = cursor.getFloat(maxLowIndex);
                        float maxNormal = cursor.getFloat(maxNormalIndex);
                        float maxDiabetes = cursor.getFloat(maxDiabetesIndex);
                        String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
                        boolean enable = cursor.getInt(enableIndex) != 0;
                        list.add(new BloodSugarConditionModel(id, state, maxLow, maxNormal, maxDiabetes, unit, enable));
                    }
                    return list;
                } finally {
                    cursor.close();
                }

            case 1:
                return queryOne();
        }
        return queryOne();
    }

    @Override
    public final void finalize() {
        // All three branches release the same query. Leaving the release to finalization keeps the
        // query usable for repeated calls to call.
        switch (this.kind) {
            case 0:
                this.statement.release();
                break;
            case 1:
                this.statement.release();
                break;
            default:
                this.statement.release();
                break;
        }
    }

}
