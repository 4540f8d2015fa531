package consentprefs;

import android.content.SharedPreferences;

/** The "FenvanoApp" preferences (consent retry state), opened by the Application before any screen runs. */
public final class ConsentStore {
    public static SharedPreferences preferences;
}
