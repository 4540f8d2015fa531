// Stand-in for the Firebase SDK class FirebaseApp: keeps the application context and hands out the Crashlytics component; no network.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /**
     * This stub always builds the app, unlike Firebase, whose initializeApp returns null when
     * default options cannot be read from resources.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }

    public <T> T get(Class<T> component) {
        return component == FirebaseCrashlytics.class ? component.cast(FirebaseCrashlytics.getInstance()) : null;
    }
}
