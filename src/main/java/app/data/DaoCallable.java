package app.data;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.room.RoomSQLiteQuery;

import f9.n_2;
import f9.t_2;

import g7.e0_2;

import j7.g1_2;
import j7.l3_2;
import j7.o1_2;
import j7.s3_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.Unit;

import n7.q_2;

import p6.l_2;

import pa.s_2;

import app.glucose.model.BloodSugarConditionModel;
import app.glucose.model.BloodSugarModel;
import app.glucose.model.BmiModel;
import app.glucose.model.NoteModel;
import app.glucose.model.TrackerModel;
import app.glucose.model.UserModel;

import u1.j0_2;
import u1.k_2;
import u1.r0_2;

import util.ViewUtils;

// 按 kind 分派的 Callable：数据库事务写入、查询，以及若干 Firebase 任务
public final class DaoCallable implements Callable {

    /**
     * kind picks the branch in call(). owner is the DAO or service that branch casts to, and
     * argument is its input: a list, an entity, a query or a string. Both are cast unchecked, so a
     * mismatched kind throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * Argument order is (owner, kind, argument), not the field order.
     */
    public DaoCallable(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    // 在事务中执行插入或更新
    public final Unit runInTransaction() {
        // Writes for kinds 0, 1, 3, 4, 6-10, 12 and 13. Any other kind reaching here, 15 included,
        // falls to default and is cast to UserDao. Each branch calls c(), runs the adapter, then
        // m(). i() sits in finally, so it runs even when the adapter throws, and m() is then
        // skipped.
        Unit unit = Unit.INSTANCE;
        int type = this.kind;
        Object any = this.argument;
        Object self = owner;

        switch (type) {
            // Kinds come in pairs per DAO: a List goes to insertAdapter.g, and a single entity
            // goes to updateAdapter.e.
            case 0:
                {
                    BmiDao dao = (BmiDao) self;
                    ((j0_2) dao.database).c();
                    try {
                        ((k_2) dao.insertAdapter).g((List) any);
                        ((j0_2) dao.database).m();
                    } finally {
                        ((j0_2) dao.database).i();
                    }
                    return unit;
                }
            case 1:
                {
                    BmiDao dao = (BmiDao) self;
                    ((j0_2) dao.database).c();
                    try {
                        ((k_2) dao.updateAdapter).e((BmiModel) any);
                        ((j0_2) dao.database).m();
                    } finally {
                        ((j0_2) dao.database).i();
                    }
                    return unit;
                }
            case 3:
                {
                    BloodSugarDao dao = (BloodSugarDao) self;
                    // The database reference is read once here, so i() runs on the same object c()
                    // was called on.
                    Object database = dao.database;
                    ((j0_2) database).c();
                    try {
                        ((k_2) dao.insertAdapter).g((List) any);
                        ((j0_2) dao.database).m();
                    } finally {
                        ((j0_2) database).i();
                    }
                    return unit;
                }
            case 4:
                {
                    BloodSugarDao dao = (BloodSugarDao) self;
                    Object database = dao.database;
                    ((j0_2) database).c();
                    try {
                        ((k_2) dao.updateAdapter).e((BloodSugarModel) any);
                        ((j0_2) dao.database).m();
                    } finally {
                        ((j0_2) database).i();
                    }
                    return unit;
                }
            case 6:
                {
                    ConditionDao dao = (ConditionDao) self;
                    ((j0_2) dao.database).c();
                    try {
                        ((k_2) dao.insertAdapter).g((List) any);
                        ((j0_2) dao.database).m();
                    } finally {
                        ((j0_2) dao.database).i();
                    }
                    return unit;
                }
            case 7:
                {
                    ConditionDao dao = (ConditionDao) self;
                    ((j0_2) dao.database).c();
                    try {
                        ((k_2) dao.updateAdapter).e((BloodSugarConditionModel) any);
                        ((j0_2) dao.database).m();
                    } finally {
                        ((j0_2) dao.database).i();
                    }
                    return unit;
                }
            case 8:
                {
                    NoteDao dao = (NoteDao) self;
                    j0_2 database = dao.database;
                    database.c();
                    try {
                        dao.insertAdapter.g((List) any);
                        dao.database.m();
                    } finally {
                        database.i();
                    }
                    return unit;
                }
            case 9:
                {
                    NoteDao dao = (NoteDao) self;
                    j0_2 database = dao.database;
                    database.c();
                    try {
                        // Kind 9 passes a single NoteModel to insertAdapter.f rather than a list
                        // to g.
                        dao.insertAdapter.f((NoteModel) any);
                        dao.database.m();
                    } finally {
                        database.i();
                    }
                    return unit;
                }
            case 10:
                {
                    // 绑定字符串参数后执行共享语句
                    NoteDao dao = (NoteDao) self;
                    // The statement comes from the shared deleteStatement before c(). It is handed
                    // back through c(statement) in finally, after i(), on success and failure
                    // alike. A null string takes the q(1) branch instead of B(value, 1).
                    r0_2 sharedStatement = dao.deleteStatement;
                    y1.g_2 statement = sharedStatement.a();
                    String value = (String) any;
                    if (value == null) {
                        statement.q(1);
                    } else {
                        statement.B(value, 1);
                    }
                    j0_2 database = dao.database;
                    database.c();
                    try {
                        statement.m();
                        dao.database.m();
                    } finally {
                        database.i();
                        sharedStatement.c(statement);
                    }
                    return unit;
                }
            case 12:
                {
                    TrackerDao dao = (TrackerDao) self;
                    ((j0_2) dao.database).c();
                    try {
                        ((k_2) dao.insertAdapter).g((List) any);
                        ((j0_2) dao.database).m();
                    } finally {
                        ((j0_2) dao.database).i();
                    }
                    return unit;
                }
            case 13:
                {
                    TrackerDao dao = (TrackerDao) self;
                    ((j0_2) dao.database).c();
                    try {
                        ((k_2) dao.updateAdapter).e((TrackerModel) any);
                        ((j0_2) dao.database).m();
                    } finally {
                        ((j0_2) dao.database).i();
                    }
                    return unit;
                }
            default:
                {
                    UserDao dao = (UserDao) self;
                    ((j0_2) dao.database).c();
                    try {
                        ((k_2) dao.insertAdapter).g((List) any);
                        ((j0_2) dao.database).m();
                    } finally {
                        ((j0_2) dao.database).i();
                    }
                    return unit;
                }
        }
    }

    // 从 cursor 中按列依次读出实体列表
    public final ArrayList queryList() {
        // Each branch runs the n0_2 query from argument and maps every row, so no rows yields an
        // empty list. The cursor is closed in finally even if a row fails to map. Kind 16 and any
        // unmatched kind fall to default and read user_model columns through UserDao.
        ArrayList arrayList;
        int type = this.kind;
        Object any = this.argument;
        Object self = this.owner;
        switch (type) {
            default:
                {
                    Cursor query = ((j0_2) ((UserDao) self).database).l((RoomSQLiteQuery) any);
                    try {
                        // Indexes are looked up once before the loop and reused for every row.
                        int userIdIndex = e0_2.w(query, "userId");
                        int genderIndex = e0_2.w(query, "gender");
                        int ageIndex = e0_2.w(query, "age");
                        int heightIndex = e0_2.w(query, "height");
                        int heightUnitIndex = e0_2.w(query, "heightUnit");
                        int weightIndex = e0_2.w(query, "weight");
                        int weightUnitIndex = e0_2.w(query, "weightUnit");
                        // Presized from getCount so the list does not regrow while filling.
                        arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            int userId = query.getInt(userIdIndex);
                            // Text columns are checked with isNull and kept as null. Int columns
                            // such as userId are read with getInt directly.
                            String gender = query.isNull(genderIndex) ? null : query.getString(genderIndex);
                            String age = query.isNull(ageIndex) ? null : query.getString(ageIndex);
                            String height = query.isNull(heightIndex) ? null : query.getString(heightIndex);
                            String heightUnit = query.isNull(heightUnitIndex) ? null : query.getString(heightUnitIndex);
                            String weight = query.isNull(weightIndex) ? null : query.getString(weightIndex);
                            String weightUnit = query.isNull(weightUnitIndex) ? null : query.getString(weightUnitIndex);

                            arrayList.add(new UserModel(userId, gender, age, height, heightUnit, weight, weightUnit));
                        }
                        return arrayList;
                    } finally {
                        query.close();
                    }
                }
            case 2:
                {
                    Cursor query = ((j0_2) ((BmiDao) self).database).l((RoomSQLiteQuery) any);
                    try {
                        int bmiIdIndex = e0_2.w(query, "bmiId");
                        int heightIndex = e0_2.w(query, "height");
                        int weightIndex = e0_2.w(query, "weight");
                        int dateIndex = e0_2.w(query, "date");
                        int notesIndex = e0_2.w(query, "notes");
                        arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            // The date is read as a long and wrapped in Date. ViewUtils.toList
                            // receives null when the notes column is NULL.
                            arrayList.add(new BmiModel(query.getInt(bmiIdIndex), query.isNull(heightIndex) ? null : query.getString(heightIndex), query.isNull(weightIndex) ? null : query.getString(weightIndex), new Date(query.getLong(dateIndex)), ViewUtils.toList(query.isNull(notesIndex) ? null : query.getString(notesIndex))));
                        }
                        return arrayList;
                    } finally {
                        query.close();
                    }
                }
            case 5:
                {
                    Cursor query = ((j0_2) ((BloodSugarDao) self).database).l((RoomSQLiteQuery) any);
                    try {
                        int bloodSugarIdIndex = e0_2.w(query, "bloodSugarId");
                        int valueIndex = e0_2.w(query, "value");
                        int unitIndex = e0_2.w(query, "unit");
                        int stateIndex = e0_2.w(query, "state");
                        int dateIndex = e0_2.w(query, "date");
                        int notesIndex = e0_2.w(query, "notes");
                        arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            int bloodSugarId = query.getInt(bloodSugarIdIndex);
                            String value = query.isNull(valueIndex) ? null : query.getString(valueIndex);
                            String unit = query.isNull(unitIndex) ? null : query.getString(unitIndex);
                            int state = query.getInt(stateIndex);
                            long date = query.getLong(dateIndex);

                            arrayList.add(new BloodSugarModel(bloodSugarId, value, unit, state, new Date(date), ViewUtils.toList(query.isNull(notesIndex) ? null : query.getString(notesIndex))));
                        }
                        return arrayList;
                    } finally {
                        query.close();
                    }
                }
            case 11:
                {
                    Cursor query = ((NoteDao) self).database.l((RoomSQLiteQuery) any);
                    try {
                        int titleIndex = e0_2.w(query, "title");
                        int typeIndex = e0_2.w(query, "type");
                        arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            arrayList.add(new NoteModel(query.isNull(titleIndex) ? null : query.getString(titleIndex), query.getInt(typeIndex)));
                        }
                        return arrayList;
                    } finally {
                        query.close();
                    }
                }
            case 14:
                {
                    Cursor query = ((j0_2) ((TrackerDao) self).database).l((RoomSQLiteQuery) any);
                    try {
                        int trackerIdIndex = e0_2.w(query, "trackerId");
                        int sysIndex = e0_2.w(query, "sys");
                        int diaIndex = e0_2.w(query, "dia");
                        int pulIndex = e0_2.w(query, "pul");
                        int dateIndex = e0_2.w(query, "date");
                        int notesIndex = e0_2.w(query, "notes");
                        arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            arrayList.add(new TrackerModel(query.getInt(trackerIdIndex), query.getInt(sysIndex), query.getInt(diaIndex), query.getInt(pulIndex), new Date(query.getLong(dateIndex)), ViewUtils.toList(query.isNull(notesIndex) ? null : query.getString(notesIndex))));
                        }
                        return arrayList;
                    } finally {
                        query.close();
                    }
                }
        }
    }

    // 发送或删除缓存的崩溃报告，其余情况交给 f9.q_2 处理
    public final q_2 startTask() {
        // Only kind 20 is handled here. Every other kind passes owner as f9.q_2 and argument as
        // l2.l_2 to f9.q_2.a.
        int type = this.kind;
        Object self = this.owner;
        Object any = this.argument;

        switch (type) {
            case 20:
                {
                    // argument must be a non-null Boolean, since unboxing null in !send throws
                    // NullPointerException. false deletes the cached reports and true sends them.
                    Boolean send = (Boolean) any;
                    q_2 task;
                    if (!send) {
                        // Priority 2 is Log.VERBOSE and 3 is Log.DEBUG, so each message is written
                        // only when that level is enabled for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                        }
                        l_2 callback = (l_2) self;
                        n_2 controller = (n_2) callback.c;
                        f9.h_2 filter = n_2.r;
                        // Files matched by n_2.r in controller.g.b are deleted first. Then the d,
                        // w and x directories of reportFiles are each passed to j9.a_2.a, before
                        // q.d(null) and an s_2.C(null) result.
                        for (File file : (List<File>) j9.b_2.r(((File) controller.g.b).listFiles(filter))) {
                            file.delete();
                        }
                        j9.b_2 reportFiles = ((j9.a_2) ((n_2) callback.c).m.b).b;
                        j9.a_2.a(j9.b_2.r(((File) reportFiles.d).listFiles()));
                        j9.a_2.a(j9.b_2.r(((File) reportFiles.w).listFiles()));
                        j9.a_2.a(j9.b_2.r(((File) reportFiles.x).listFiles()));
                        ((n_2) callback.c).q.d(null);
                        task = s_2.C(null);
                    } else {
                        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                        }
                        boolean booleanValue = send;
                        l_2 callback = (l_2) self;
                        t_2 dataCollection = ((n_2) callback.c).b;
                        if (!booleanValue) {
                            dataCollection.getClass();
                            throw new IllegalStateException("An invalid data collection token was used.");
                        }
                        // The send path calls dataCollection.f.d(null) before chaining work on
                        // callback.b with the executor from controller.e.a.
                        dataCollection.f.d(null);
                        Executor executor = (Executor) ((n_2) callback.c).e.a;
                        task = ((n7.i_2) callback.b).k(executor, new l_2(this, executor, 23));
                    }
                    return task;
                }
            default:
                return f9.q_2.a((f9.q_2) self, (l2.l_2) any);
        }
    }

    /**
     * Routing must match the switches below. Write kinds go to runInTransaction and return
     * bb.g_2.a, query kinds go to queryList, and 20 or any unmatched kind goes to startTask. Kind
     * 15 lands on the UserDao default in runInTransaction, and kind 16 on the UserDao default in
     * queryList.
     */
    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        Object self = this.owner;
        int type = this.kind;
        Object any = this.argument;
        String appInstanceId = null;

        switch (type) {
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
                runInTransaction();
                return unit;
            case 2:
            case 5:
            case 11:
            case 14:
            case 16:
                // Query kinds must also be listed in finalize(), which calls f() on their n0_2
                // argument.
                return queryList();
            case 17:
                {
                    g1_2 service = (g1_2) self;
                    service.a.V();
                    String appId = ((s3_2) any).a;
                    // V() runs before the bundle for the app id is read.
                    Bundle bundle = service.a.b(appId);
                    return new j7.g_2(bundle);
                }
            case 18:
                {
                    g1_2 service = (g1_2) self;
                    service.a.V();
                    j7.i_2 storage = service.a.c;
                    l3_2.n(storage);
                    return storage.l0((String) any);
                }
            case 19:
                {
                    l3_2 service = (l3_2) self;
                    s3_2 appInfo = (s3_2) any;
                    String appId = appInfo.a;
                    e0_2.l(appId);
                    // An app instance id is returned only when both checks pass. Otherwise the
                    // denial is logged and null is returned.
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
                // The flag is always Boolean.FALSE for this kind.
                n_2.a((n_2) self, (String) any, Boolean.FALSE);
                return null;
            default:
                return startTask();
        }
    }

    // 查询类任务被回收时释放查询对象
    @Override
    public final void finalize() throws Throwable {
        // This must list the same kinds as the queryList route in call(). A query kind missing
        // here never has f() called on its n0_2 argument. This runs only when the collector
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
                super.finalize();
                return;
        }
    }
}
