package storage;

import android.content.Context;

import androidx.room.Room;

import com.pritevik.diabetesapp.data.local.AppDatabase;

import kotlinx.coroutines.flow.SharingStarted;

/** Builds the one AppDatabase and holds how the repositories share their table flows. */
public final class DatabaseFactory {
    public static final String NAME = "blood_sugar_tracker.db";

    /** The repositories' stateIn start policy: the query runs while collected, and 5 s longer. */
    public static final SharingStarted SHARING_STARTED = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);

    public static AppDatabase create(Context context) {
        if (AppDatabase.instance == null) {
            synchronized (DatabaseFactory.class) {
                if (AppDatabase.instance == null) {
                    AppDatabase.instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, NAME).build();
                }
            }
        }
        return AppDatabase.instance;
    }
}
