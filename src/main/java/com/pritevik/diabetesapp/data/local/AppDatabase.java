/*
 * Room database definition with one accessor per DAO type; Room supplies the implementation, and
 * instance is a volatile static slot for sharing one database object across threads.
 */
package com.pritevik.diabetesapp.data.local;

import app.data.TrackerDao;
import app.data.NoteDao;
import app.data.UserDao;
import app.data.BmiDao;
import app.data.BloodSugarDao;
import app.data.ConditionDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase instance;

    public abstract TrackerDao trackerDao();

    public abstract NoteDao noteDao();

    public abstract UserDao userDao();

    public abstract BmiDao bmiDao();

    public abstract BloodSugarDao bloodSugarDao();

    public abstract ConditionDao bloodSugarTypeConditionDao();
}
