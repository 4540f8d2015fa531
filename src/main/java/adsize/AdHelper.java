package adsize;

import android.app.Activity;

/**
 * Hook run before a blood sugar reading is saved. The interstitial for new records is shown from
 * the history screen's add button, so nothing is shown here.
 */
public final class AdHelper {
    public static void showAd(Activity activity) {
    }
}
