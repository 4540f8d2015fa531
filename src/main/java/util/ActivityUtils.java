package util;

import android.app.Activity;

import app.settings.AppPrefs;

/**
 * Hooks shared by the BMI and blood pressure add screens.
 */
public final class ActivityUtils {
    /**
     * Runs after a record was handed to the repository, before the screen closes: counts it in
     * the new_record_count preference.
     */
    public static void onRecordSaved(Activity activity) {
        AppPrefs.setNewRecordCount(AppPrefs.getNewRecordCount() + 1);
    }
}
