/*
 * Runs one of several unrelated jobs behind a single Callable. The job is chosen by a kind fixed
 * at construction, which comes with an untyped owner and argument. call() sends write kinds to
 * runInTransaction(), which wraps one DAO adapter call in a Room transaction, and query kinds to
 * queryList(), which maps cursor rows to model objects. Kinds 17 to 19 and 21 run inline in
 * call(), and kind 20 or any unmatched kind goes to startTask(). Owner and argument are cast per
 * kind without checks, so each kind must be built with the types its branch expects, or a
 * ClassCastException follows.
 */
package app.data;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import j7.g1_2;
import j7.l3_2;
import j7.o1_2;
import j7.s3_2;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.Unit;

import p6.l_2;

import app.glucose.model.BloodSugarConditionModel;
import app.glucose.model.BloodSugarModel;
import app.glucose.model.BmiModel;
import app.glucose.model.NoteModel;
import app.glucose.model.TrackerModel;
import app.glucose.model.UserModel;

import util.ViewUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.common.CrashlyticsContinuation;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;

// 按 kind 分派的 Callable：数据库事务写入、查询，以及若干 Firebase 任务
public final class DaoCallable implements Callable {

    /**
     * Fixed at construction. The same value is switched on again in call(), in whichever helper
     * call() picks, and in finalize(), so a number must stand for the same job in every one of
     * those switches.
     */
    public final int kind;
    /**
     * The object the work runs against: a DAO for kinds 0 to 16, a g1_2 for 17 and 18, an l3_2 for
     * 19, an l_2 for 20, a CrashlyticsController for 21, and a CrashlyticsContinuation for any
     * other kind.
     */
    public final Object owner;
    /**
     * The per-kind input: a List or a single model for writes, a String for kinds 10, 18 and 21, a
     * RoomSQLiteQuery for query kinds, an s3_2 for 17 and 19, a Boolean for 20, and an l2.l_2 for
     * any other kind.
     */
    public final Object argument;

    /**
     * Parameters arrive as owner, kind, argument. StatementCallable takes value, kind, owner
     * instead, so check the argument order at call sites when adding a kind.
     */
    public DaoCallable(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    // 在事务中执行插入或更新
    public final Unit runInTransaction() {
        // Writes for kinds 0, 1, 3, 4, 6-10, 12 and 13. Any other kind reaching here, 15 included,
        // falls to default and is cast to UserDao. Each branch calls beginTransaction(), runs the
        // adapter, then setTransactionSuccessful(). endTransaction() sits in finally, so it runs
        // even when the adapter throws, and setTransactionSuccessful() is then skipped.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object argument = this.argument;
        Object owner = this.owner;

        switch (kind) {
            // Kinds come in pairs per DAO: a List goes to insertAdapter.insert, and a single
            // entity goes to updateAdapter.handle.
            case 0:
                {
                    BmiDao dao = (BmiDao) owner;
                    dao.database.beginTransaction();
                    try {
                        // The whole List goes through insertAdapter.insert inside one transaction.
                        // If any element throws, setTransactionSuccessful() is skipped and
                        // endTransaction() rolls back every row of the batch, not only the failing
                        // one.
                        dao.insertAdapter.insert((List) argument);
                        dao.database.setTransactionSuccessful();
                    } finally {
                        dao.database.endTransaction();
                    }
                    return unit;
                }
            case 1:
                {
                    BmiDao dao = (BmiDao) owner;
                    dao.database.beginTransaction();
                    try {
                        // The cast to BmiModel sits inside try, so a wrong argument type still
                        // reaches endTransaction() without the transaction being marked
                        // successful.
                        dao.updateAdapter.handle((BmiModel) argument);
                        dao.database.setTransactionSuccessful();
                    } finally {
                        dao.database.endTransaction();
                    }
                    return unit;
                }
            case 3:
                {
                    BloodSugarDao dao = (BloodSugarDao) owner;
                    // The database reference is read once here, so endTransaction() runs on the
                    // same object beginTransaction() was called on.
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        dao.insertAdapter.insert((List) argument);
                        dao.database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return unit;
                }
            case 4:
                {
                    BloodSugarDao dao = (BloodSugarDao) owner;
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        dao.updateAdapter.handle((BloodSugarModel) argument);
                        dao.database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return unit;
                }
            case 6:
                {
                    ConditionDao dao = (ConditionDao) owner;
                    dao.database.beginTransaction();
                    try {
                        dao.insertAdapter.insert((List) argument);
                        dao.database.setTransactionSuccessful();
                    } finally {
                        dao.database.endTransaction();
                    }
                    return unit;
                }
            case 7:
                {
                    ConditionDao dao = (ConditionDao) owner;
                    dao.database.beginTransaction();
                    try {
                        dao.updateAdapter.handle((BloodSugarConditionModel) argument);
                        dao.database.setTransactionSuccessful();
                    } finally {
                        dao.database.endTransaction();
                    }
                    return unit;
                }
            case 8:
                {
                    NoteDao dao = (NoteDao) owner;
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        dao.insertAdapter.insert((List) argument);
                        dao.database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return unit;
                }
            case 9:
                {
                    NoteDao dao = (NoteDao) owner;
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        // Kind 9 passes a single NoteModel to insertAdapter.insert rather than a
                        // list.
                        dao.insertAdapter.insert((NoteModel) argument);
                        dao.database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return unit;
                }
            case 10:
                {
                    // 绑定字符串参数后执行共享语句
                    NoteDao dao = (NoteDao) owner;
                    // The statement comes from the shared deleteStatement before beginTransaction().
                    // It is handed back through release(statement) in finally, after
                    // endTransaction(), on success and failure alike. A null string takes the
                    // bindNull(1) branch instead of bindString(1, value).
                    SharedSQLiteStatement sharedStatement = dao.deleteStatement;
                    SupportSQLiteStatement statement = sharedStatement.acquire();
                    String value = (String) argument;
                    if (value == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, value);
                    }
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        // executeUpdateDelete() runs the bound statement once and its affected-row
                        // count is discarded, so a title that matches no row still completes
                        // normally.
                        statement.executeUpdateDelete();
                        dao.database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                        sharedStatement.release(statement);
                    }
                    return unit;
                }
            case 12:
                {
                    TrackerDao dao = (TrackerDao) owner;
                    dao.database.beginTransaction();
                    try {
                        dao.insertAdapter.insert((List) argument);
                        dao.database.setTransactionSuccessful();
                    } finally {
                        dao.database.endTransaction();
                    }
                    return unit;
                }
            case 13:
                {
                    TrackerDao dao = (TrackerDao) owner;
                    dao.database.beginTransaction();
                    try {
                        dao.updateAdapter.handle((TrackerModel) argument);
                        dao.database.setTransactionSuccessful();
                    } finally {
                        dao.database.endTransaction();
                    }
                    return unit;
                }
            default:
                {
                    // owner is cast before beginTransaction(), so a wrong owner type throws
                    // without opening a transaction. The same ordering holds in every case above.
                    UserDao dao = (UserDao) owner;
                    dao.database.beginTransaction();
                    try {
                        dao.insertAdapter.insert((List) argument);
                        dao.database.setTransactionSuccessful();
                    } finally {
                        dao.database.endTransaction();
                    }
                    return unit;
                }
        }
    }

    // 从 cursor 中按列依次读出实体列表
    public final ArrayList queryList() {
        // Each branch runs the RoomSQLiteQuery in argument and maps every row, so no rows yields an
        // empty list. The cursor is closed in finally even if a row fails to map. Kind 16 and any
        // unmatched kind fall to default and read user_model columns through UserDao.
        ArrayList arrayList;
        int kind = this.kind;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (kind) {
            default:
                {
                    // database.query runs the RoomSQLiteQuery with the arguments already bound
                    // into it. Only the cursor is closed in this method; the query object itself
                    // is not released here.
                    Cursor cursor = ((UserDao) owner).database.query((RoomSQLiteQuery) argument);
                    try {
                        // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                        // absent, so the SELECT must return all seven user_model columns. The
                        // indexes are looked up once, before the row loop.
                        int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                        int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                        int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "age");
                        int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                        int heightUnitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heightUnit");
                        int weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                        int weightUnitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weightUnit");
                        // getCount() only presizes the list. It does not bound the loop, which
                        // stops when moveToNext() returns false.
                        arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // userId is read without an isNull check, while every text column maps
                            // SQL NULL to a Java null. UserModel receives the values in the order
                            // they are read here.
                            int userId = cursor.getInt(userIdIndex);
                            String gender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                            String age = cursor.isNull(ageIndex) ? null : cursor.getString(ageIndex);
                            String height = cursor.isNull(heightIndex) ? null : cursor.getString(heightIndex);
                            String heightUnit = cursor.isNull(heightUnitIndex) ? null : cursor.getString(heightUnitIndex);
                            String weight = cursor.isNull(weightIndex) ? null : cursor.getString(weightIndex);
                            String weightUnit = cursor.isNull(weightUnitIndex) ? null : cursor.getString(weightUnitIndex);

                            arrayList.add(new UserModel(userId, gender, age, height, heightUnit, weight, weightUnit));
                        }
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                }
            case 2:
                {
                    Cursor cursor = ((BmiDao) owner).database.query((RoomSQLiteQuery) argument);
                    try {
                        int bmiIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bmiId");
                        int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                        int weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                        int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                        int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                        arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Each row feeds BmiModel with id, height, weight, date and notes, in
                            // that order. date is a stored long wrapped in a Date, and the notes
                            // text goes through ViewUtils.toList, with a NULL column handed to it
                            // as null.
                            arrayList.add(new BmiModel(cursor.getInt(bmiIdIndex), cursor.isNull(heightIndex) ? null : cursor.getString(heightIndex), cursor.isNull(weightIndex) ? null : cursor.getString(weightIndex), new Date(cursor.getLong(dateIndex)), ViewUtils.toList(cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex))));
                        }
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                }
            case 5:
                {
                    Cursor cursor = ((BloodSugarDao) owner).database.query((RoomSQLiteQuery) argument);
                    try {
                        int bloodSugarIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bloodSugarId");
                        int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                        int unitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                        int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                        int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                        int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                        arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int bloodSugarId = cursor.getInt(bloodSugarIdIndex);
                            String value = cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex);
                            String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
                            // state and date are read with no isNull check, unlike value, unit and
                            // notes, so those two columns never produce a null.
                            int state = cursor.getInt(stateIndex);
                            long date = cursor.getLong(dateIndex);

                            arrayList.add(new BloodSugarModel(bloodSugarId, value, unit, state, new Date(date), ViewUtils.toList(cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex))));
                        }
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                }
            case 11:
                {
                    Cursor cursor = ((NoteDao) owner).database.query((RoomSQLiteQuery) argument);
                    try {
                        // Kind 11 reads only title and type, and NoteModel is built from these two
                        // columns alone. The query must still return both of them, or
                        // getColumnIndexOrThrow throws.
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            arrayList.add(new NoteModel(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.getInt(typeIndex)));
                        }
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                }
            case 14:
                {
                    Cursor cursor = ((TrackerDao) owner).database.query((RoomSQLiteQuery) argument);
                    try {
                        int trackerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trackerId");
                        int sysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sys");
                        int diaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dia");
                        int pulIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pul");
                        int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                        int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                        arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // The three int columns sys, dia and pul fill the TrackerModel
                            // arguments after trackerId, in that order, followed by the Date and
                            // the notes list.
                            arrayList.add(new TrackerModel(cursor.getInt(trackerIdIndex), cursor.getInt(sysIndex), cursor.getInt(diaIndex), cursor.getInt(pulIndex), new Date(cursor.getLong(dateIndex)), ViewUtils.toList(cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex))));
                        }
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                }
        }
    }

    // 发送或删除缓存的崩溃报告，其余情况交给 CrashlyticsContinuation 处理
    public final Task startTask() {
        // Only kind 20 is handled here. Every other kind passes owner as CrashlyticsContinuation and
        // argument as l2.l_2 to CrashlyticsContinuation.a.
        int kind = this.kind;
        Object owner = this.owner;
        Object argument = this.argument;

        switch (kind) {
            case 20:
                {
                    // Unboxing the Boolean throws NullPointerException if the argument is null.
                    // false selects deleting the cached reports and true selects sending them.
                    Boolean send = (Boolean) argument;
                    Task task;
                    if (!send) {
                        // Each message is written only when its level is enabled for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                        }
                        l_2 callback = (l_2) owner;
                        CrashlyticsController controller = (CrashlyticsController) callback.c;
                        FilenameFilter filter = CrashlyticsController.r;
                        // Files matched by CrashlyticsController.r in controller.g.b are deleted
                        // first. Then the reportsDir, priorityReportsDir and nativeReportsDir of reportFiles are each passed to
                        // j9.CrashlyticsReportPersistence.deleteFiles, before q.d(null) and a Tasks.forResult(null) result.
                        for (File file : (List<File>) j9.FileStore.safeArrayToList(((File) controller.g.b).listFiles(filter))) {
                            file.delete();
                        }
                        j9.FileStore reportFiles = ((j9.CrashlyticsReportPersistence) ((CrashlyticsController) callback.c).m.b).fileStore;
                        j9.CrashlyticsReportPersistence.deleteFiles(j9.FileStore.safeArrayToList(((File) reportFiles.reportsDir).listFiles()));
                        j9.CrashlyticsReportPersistence.deleteFiles(j9.FileStore.safeArrayToList(((File) reportFiles.priorityReportsDir).listFiles()));
                        j9.CrashlyticsReportPersistence.deleteFiles(j9.FileStore.safeArrayToList(((File) reportFiles.nativeReportsDir).listFiles()));
                        ((CrashlyticsController) callback.c).q.d(null);
                        // Every deletion above runs on the calling thread before this line, so the
                        // returned Task is already complete with a null result.
                        task = Tasks.forResult(null);
                    } else {
                        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                        }
                        boolean booleanValue = send;
                        l_2 callback = (l_2) owner;
                        DataCollectionArbiter dataCollection = ((CrashlyticsController) callback.c).b;
                        if (!booleanValue) {
                            dataCollection.getClass();
                            throw new IllegalStateException("An invalid data collection token was used.");
                        }
                        dataCollection.f.d(null);
                        // The Executor cast from the controller's e.a is used for onSuccessTask
                        // and is also handed to the new l_2, together with this and 23.
                        Executor executor = (Executor) ((CrashlyticsController) callback.c).e.a;
                        // onSuccessTask chains onto the Task held in callback.b. If that Task
                        // fails, the failure passes through and the l_2 continuation never runs.
                        // If it succeeds, the returned Task completes with the result of the Task
                        // the continuation produces.
                        task = ((Task) callback.b).onSuccessTask(executor, new l_2(this, executor, 23));
                    }
                    return task;
                }
            default:
                return CrashlyticsContinuation.a((CrashlyticsContinuation) owner, (l2.l_2) argument);
        }
    }

    /**
     * Routing must match the switches below. Write kinds go to runInTransaction and return
     * Unit, query kinds go to queryList, and 20 or any unmatched kind goes to startTask. Kind
     * 15 lands on the UserDao default in runInTransaction, and kind 16 on the UserDao default in
     * queryList.
     */
    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        int kind = this.kind;
        Object argument = this.argument;
        // Only kind 19 assigns this, and only when both of its checks pass, so the kind-19 result
        // is null in every other case.
        String appInstanceId = null;

        switch (kind) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
            case 15:
                // runInTransaction() also returns Unit.INSTANCE, but its result is dropped and the
                // local one returned instead. Callers of write kinds get either Unit or an
                // exception.
                runInTransaction();
                return unit;
            case 2:
            case 5:
            case 11:
            case 14:
            case 16:
                // Query kinds must also be listed in finalize(), which releases their
                // RoomSQLiteQuery argument.
                return queryList();
            case 17:
                {
                    g1_2 service = (g1_2) owner;
                    // Kinds 17 and 18 both call V() on service.a before reading anything through
                    // it, so that call comes first in each branch.
                    service.a.V();
                    // The String in field a of the s3_2 argument is the key given to service.a.b.
                    // The Bundle it returns is wrapped in a new j7.g_2.
                    String appId = ((s3_2) argument).a;
                    Bundle bundle = service.a.b(appId);
                    return new j7.g_2(bundle);
                }
            case 18:
                {
                    g1_2 service = (g1_2) owner;
                    service.a.V();
                    j7.i_2 storage = service.a.c;
                    // l3_2.n receives storage before l0 is called on it with the String argument,
                    // and that result is returned unchanged.
                    l3_2.n(storage);
                    return storage.l0((String) argument);
                }
            case 19:
                {
                    l3_2 service = (l3_2) owner;
                    s3_2 appInfo = (s3_2) argument;
                    String appId = appInfo.a;
                    // checkNotEmpty throws IllegalArgumentException for a null or empty id, so no
                    // lookup runs for such an argument.
                    Preconditions.checkNotEmpty(appId);
                    // Both conditions must hold: C(appId).t() is tested first, and && skips
                    // o1_2.l(appInfo.N).t() when it is false. If either one is false, the message
                    // is logged through zzj().F.b and null is returned.
                    if (service.C(appId).t() && o1_2.l(appInfo.N).t()) {
                        appInstanceId = service.d(appInfo).g();
                    } else {
                        service.zzj().F.b("Analytics storage consent denied. Returning null app instance id");
                    }
                    return appInstanceId;
                }
            case 20:
                return startTask();
            case 21:
                // Kind 21 passes the String argument and Boolean.FALSE to CrashlyticsController.a,
                // and returns null whatever that call does.
                CrashlyticsController.a((CrashlyticsController) owner, (String) argument, Boolean.FALSE);
                return null;
            default:
                // Any kind outside 0 to 21 lands here and reaches startTask()'s default, which
                // casts owner to CrashlyticsContinuation.
                return startTask();
        }
    }

    // 查询类任务被回收时释放查询对象
    @Override
    public final void finalize() throws Throwable {
        // This must list the same kinds as the queryList route in call(). A query kind missing
        // here never has its RoomSQLiteQuery argument released. This runs only when the collector
        // reclaims the object, not after call().
        switch (this.kind) {
            case 2:
            case 5:
            case 11:
            case 14:
            case 16:
                ((RoomSQLiteQuery) this.argument).release();
                return;
            default:
                // Only non-query kinds chain to super.finalize(). The query branch returns after
                // release() without making that call.
                super.finalize();
                return;
        }
    }
}
