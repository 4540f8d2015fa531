package appcontext;

import android.content.Context;

import com.pritevik.diabetesapp.BloodSugarTrackerApplication;

/** The application context the repositories build the database with. */
public final class AppContext {
    public static Context get() {
        return BloodSugarTrackerApplication.instance;
    }
}
