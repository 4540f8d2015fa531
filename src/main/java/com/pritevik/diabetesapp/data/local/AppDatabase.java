package com.pritevik.diabetesapp.data.local;

import app.data.DaoHolder;
import app.data.TaskCoordinator;
import app.data.RecordBuilder;
import app.data.DaoHolder2;
import app.data.EnvironmentScope;
import app.data.BundleStore;

import u1.j0_2;

public abstract class AppDatabase extends j0_2 {
    /**
     * Shared database. Volatile makes a write on one thread visible to readers on other threads.
     */
    public static volatile AppDatabase instance;

    public abstract TaskCoordinator trackerDao();

    public abstract RecordBuilder noteDao();

    public abstract DaoHolder userDao();

    public abstract DaoHolder2 bmiDao();

    public abstract EnvironmentScope bloodSugarDao();

    public abstract BundleStore bloodSugarTypeConditionDao();
}
