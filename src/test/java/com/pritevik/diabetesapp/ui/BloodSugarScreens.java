package com.pritevik.diabetesapp.ui;

import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.ui.blood_sugar_history.BloodSugarHistoryActivity;
import com.pritevik.diabetesapp.ui.main.MainActivity;
import com.pritevik.diabetesapp.ui.main.home.HomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.settings.AppPrefs;
import storage.DatabaseFactory;

/** What the blood sugar screens' tests share: the way in from the app's start and the stored rows. */
public final class BloodSugarScreens {
    private BloodSugarScreens() {
    }

    /** A second start (first run done): MainActivity, then Home's blood sugar card. */
    public static BloodSugarHistoryActivity openHistoryFromHome() {
        AppPrefs.preferences.edit().putBoolean("is_first_run", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.idle(1100);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) ((HomeFragment) f).getBinding().bloodSugarTracker.performClick();
        }
        BloodSugarHistoryActivity history = AppTestSupport.startNext(main, BloodSugarHistoryActivity.class);
        AppTestSupport.idle(1100);
        return history;
    }

    private static SupportSQLiteDatabase db() {
        return DatabaseFactory.create(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
    }

    /** Stores a reading as the app's own insert would (no notes). */
    public static void seed(String value, String unit, int state, long time) {
        db().execSQL("INSERT INTO blood_sugar_model (value, unit, state, date, notes) VALUES (?, ?, ?, ?, '[]')",
                new Object[]{value, unit, state, time});
    }

    /** Each row of the query as its columns joined with '|'. */
    public static List<String> rows(String sql) {
        List<String> out = new ArrayList<>();
        try (Cursor c = db().query(sql)) {
            while (c.moveToNext()) {
                StringBuilder s = new StringBuilder();
                for (int i = 0; i < c.getColumnCount(); i++) s.append(i == 0 ? "" : "|").append(c.getString(i));
                out.add(s.toString());
            }
        }
        return out;
    }
}
