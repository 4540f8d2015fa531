/*
 * Concrete Room database: it builds the SQLite open helper through OpenHelperDelegate, names the
 * six tables for change tracking and for wiping, and hands out one lazily created DAO per type.
 * onOpened keeps the opened connection and starts invalidation tracking on it. Each DAO getter
 * uses double-checked locking on its volatile field, so concurrent first calls still share one
 * DAO.
 */
package com.pritevik.diabetesapp.data.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.data.TrackerDao;
import app.data.NoteDao;
import app.data.UserDao;
import app.data.BmiDao;
import app.data.BloodSugarDao;
import app.data.ConditionDao;

import delegates.OpenHelperDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile BloodSugarDao bloodSugarDao;
    public volatile BmiDao bmiDao;
    public volatile ConditionDao bloodSugarTypeConditionDao;
    public volatile UserDao userDao;
    public volatile TrackerDao trackerDao;
    public volatile NoteDao noteDao;

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No automatic migrations are declared, so the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new OpenHelperDelegate(this, 3, 1), "5e9b8ebfafe27c82d6d2358c02c5992a", "dfa7f8b8ea78542c431119dc56078a26");

        Context context = configuration.context;

        if (context != null) {
            // The two false flags keep the database out of the no-backup directory and disallow
            // data loss on recovery.
            SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, roomOpenHelper, false, false);

            return configuration.sqliteOpenHelperFactory.create(helperConfiguration);

        } else {
            // Without a context no helper can be created, so opening fails immediately.
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Every DAO maps to an empty list, meaning none needs a type converter supplied at build
        // time.
        HashMap<Class, List> map = new HashMap();

        map.put(BloodSugarDao.class, Collections.emptyList());

        map.put(BmiDao.class, Collections.emptyList());

        map.put(ConditionDao.class, Collections.emptyList());

        map.put(UserDao.class, Collections.emptyList());

        map.put(TrackerDao.class, Collections.emptyList());

        map.put(NoteDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> hashMap1 = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // No shadow tables or views are declared, so both maps are empty; the six names listed are
        // the tables observers can watch.
        return new InvalidationTracker(this, hashMap1, hashMap2, "tracker_model", "note_model", "user_model", "bmi_model", "blood_sugar_model", "blood_sugar_type_condition_model");
    }

    @Override
    public final void clearAllTables() {
        // assertNotMainThread rejects calls on the main thread, so this must run on a background
        // thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All six deletes share one transaction: if any fails, setTransactionSuccessful is
            // skipped and endTransaction rolls the rows back. The tables themselves are kept.
            beginTransaction();
            for (String table : new String[]{"tracker_model", "note_model", "user_model", "bmi_model", "blood_sugar_model", "blood_sugar_type_condition_model"}) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The full WAL checkpoint writes the deletions into the main database file; VACUUM
            // then shrinks it, but only when no outer transaction is open, because SQLite cannot
            // vacuum inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** Called by OpenHelperDelegate.onOpen: what Room's generated delegate does there. */
    public final void onOpened(SupportSQLiteDatabase db) {
        // Keeps the opened connection in mDatabase and prepares the invalidation tracker on it, so
        // change notifications work once the database is open.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final TrackerDao trackerDao() {
        // Fast path is a volatile read without locking once the DAO exists; the second check under
        // the lock stops two threads that both saw null from creating two DAOs.
        if (this.trackerDao != null)
            return this.trackerDao;
        synchronized (this) {
            if (this.trackerDao == null)
                this.trackerDao = new TrackerDao(this);
            return this.trackerDao;
        }
    }

    @Override
    public final NoteDao noteDao() {
        // Same double-checked creation as trackerDao.
        if (this.noteDao != null)
            return this.noteDao;
        synchronized (this) {
            if (this.noteDao == null)
                this.noteDao = new NoteDao(this);
            return this.noteDao;
        }
    }

    @Override
    public final UserDao userDao() {
        // Same double-checked creation as trackerDao.
        if (this.userDao != null)
            return this.userDao;
        synchronized (this) {
            if (this.userDao == null)
                this.userDao = new UserDao(this);
            return this.userDao;
        }
    }

    @Override
    public final BmiDao bmiDao() {
        // Same double-checked creation as trackerDao.
        if (this.bmiDao != null)
            return this.bmiDao;
        synchronized (this) {
            if (this.bmiDao == null)
                this.bmiDao = new BmiDao(this);
            return this.bmiDao;
        }
    }

    @Override
    public final BloodSugarDao bloodSugarDao() {
        // Same double-checked creation as trackerDao.
        if (this.bloodSugarDao != null)
            return this.bloodSugarDao;
        synchronized (this) {
            if (this.bloodSugarDao == null)
                this.bloodSugarDao = new BloodSugarDao(this);
            return this.bloodSugarDao;
        }
    }

    @Override
    public final ConditionDao bloodSugarTypeConditionDao() {
        // Returns a ConditionDao under this name, created the same double-checked way.
        if (this.bloodSugarTypeConditionDao != null)
            return this.bloodSugarTypeConditionDao;
        synchronized (this) {
            if (this.bloodSugarTypeConditionDao == null)
                this.bloodSugarTypeConditionDao = new ConditionDao(this);
            return this.bloodSugarTypeConditionDao;
        }
    }
}
