package app.analytics;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's analytics holder and ad revenue report. */
public final class Analytics {
    public static FirebaseAnalytics firebaseAnalytics;

    /** Reports one paid event of the ad named adName as Firebase's ad_impression. */
    public static void logAdImpression(String adName, String adUnitId, AdValue adValue, ResponseInfo responseInfo) {
        Bundle params = new Bundle();
        params.putString("ad_platform", "admob");
        params.putString("ad_format", adName);
        params.putString("ad_unit_name", adUnitId);
        params.putDouble("value", adValue.getValueMicros() / 1000000.0);
        params.putString("currency", adValue.getCurrencyCode());
        params.putInt("precision_type", adValue.getPrecisionType());
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("ad_impression", params);
        }
    }
}
