package com.pritevik.diabetesapp.data.local;

import android.content.Context;

import app.data.DaoHolder;
import app.data.TaskCoordinator;
import app.data.RecordBuilder;
import app.data.DaoHolder2;
import app.data.EnvironmentScope;
import app.data.BundleStore;

import delegates.OpenHelperDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import u1.m0_2;
import u1.t_2;

import v1.a_2;

import y1.b_2;

/**
 * Each DAO is built lazily, at most once per database, and cached in its volatile field.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile EnvironmentScope bloodSugarDao;
    public volatile DaoHolder2 bmiDao;
    public volatile BundleStore bloodSugarTypeConditionDao;
    public volatile DaoHolder userDao;
    public volatile TaskCoordinator trackerDao;
    public volatile RecordBuilder noteDao;

    @Override
    public final List f() {
        return Arrays.asList(new a_2[0]);
    }

    @Override
    public final y1.d_2 e(u1.i_2 configuration) {
        m0_2 roomOpenHelper = new m0_2(configuration, new OpenHelperDelegate(this, 3, 1), "5e9b8ebfafe27c82d6d2358c02c5992a", "dfa7f8b8ea78542c431119dc56078a26");

        Context context = configuration.b;

        // A null context fails here with IllegalArgumentException, before any helper is built.
        if (context != null) {
            b_2 helperConfiguration = new b_2(context, configuration.c, roomOpenHelper, false);

            y1.d_2 openHelper = configuration.a.h(helperConfiguration);

            return openHelper;

        } else {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
    }

    @Override
    public final Set g() {
        return new HashSet();
    }

    @Override
    public final Map h() {
        // All six DAO classes map to empty lists.
        HashMap<Class, List> map = new HashMap();

        map.put(EnvironmentScope.class, Collections.emptyList());

        map.put(DaoHolder2.class, Collections.emptyList());

        map.put(BundleStore.class, Collections.emptyList());

        map.put(DaoHolder.class, Collections.emptyList());

        map.put(TaskCoordinator.class, Collections.emptyList());

        map.put(RecordBuilder.class, Collections.emptyList());
        return map;
    }

    @Override
    public final t_2 d() {
        HashMap<String, Set<String>> hashMap1 = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // The six table names, one per DAO. Both maps start empty.
        return new t_2(this, hashMap1, hashMap2, "tracker_model", "note_model", "user_model", "bmi_model", "blood_sugar_model", "blood_sugar_type_condition_model");
    }

    @Override
    public final TaskCoordinator trackerDao() {
        TaskCoordinator taskCoordinator;
        // Double-checked locking. The unlocked read of the volatile field is the fast path. The
        // re-check under the lock ensures two threads never create two DAOs. The lock is this, so
        // all DAO getters serialize creation.
        if (this.trackerDao != null)
            return this.trackerDao;
        synchronized (this) {
            if (this.trackerDao == null)
                this.trackerDao = new TaskCoordinator(this);
            taskCoordinator = this.trackerDao;
            return taskCoordinator;
        }
    }

    /**
     * Same double-checked locking as trackerDao.
     */
    @Override
    public final RecordBuilder noteDao() {
        RecordBuilder recordBuilder;
        if (this.noteDao != null)
            return this.noteDao;
        synchronized (this) {
            if (this.noteDao == null)
                this.noteDao = new RecordBuilder(this);
            recordBuilder = this.noteDao;
            return recordBuilder;
        }
    }

    /**
     * Same double-checked locking as trackerDao.
     */
    @Override
    public final DaoHolder userDao() {
        DaoHolder daoHolder;
        if (this.userDao != null)
            return this.userDao;
        synchronized (this) {
            if (this.userDao == null)
                this.userDao = new DaoHolder(this);
            daoHolder = this.userDao;
            return daoHolder;
        }
    }

    /**
     * Same double-checked locking as trackerDao.
     */
    @Override
    public final DaoHolder2 bmiDao() {
        DaoHolder2 daoHolder2;
        if (this.bmiDao != null)
            return this.bmiDao;
        synchronized (this) {
            if (this.bmiDao == null)
                this.bmiDao = new DaoHolder2(this);
            daoHolder2 = this.bmiDao;
            return daoHolder2;
        }
    }

    /**
     * Same double-checked locking as trackerDao.
     */
    @Override
    public final EnvironmentScope bloodSugarDao() {
        EnvironmentScope environmentScope;
        if (this.bloodSugarDao != null)
            return this.bloodSugarDao;
        synchronized (this) {
            if (this.bloodSugarDao == null)
                this.bloodSugarDao = new EnvironmentScope(this, 0);
            environmentScope = this.bloodSugarDao;
            return environmentScope;
        }
    }

    /**
     * Same double-checked locking as trackerDao.
     */
    @Override
    public final BundleStore bloodSugarTypeConditionDao() {
        BundleStore bundleStore;
        if (this.bloodSugarTypeConditionDao != null)
            return this.bloodSugarTypeConditionDao;
        synchronized (this) {
            if (this.bloodSugarTypeConditionDao == null)
                this.bloodSugarTypeConditionDao = new BundleStore(this);
            bundleStore = this.bloodSugarTypeConditionDao;
            return bundleStore;
        }
    }
}
