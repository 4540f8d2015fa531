package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's analytics holder and ad revenue report (R8 moved them under this name). */
public final class b6_2 {
    public static FirebaseAnalytics e;

    /** Reports one paid event of the ad named adName as Firebase's ad_impression. */
    public static void m(String adName, String adUnitId, AdValue adValue, ResponseInfo responseInfo) {
        Bundle params = new Bundle();
        params.putString("ad_platform", "admob");
        params.putString("ad_format", adName);
        params.putString("ad_unit_name", adUnitId);
        params.putDouble("value", adValue.getValueMicros() / 1000000.0);
        params.putString("currency", adValue.getCurrencyCode());
        params.putInt("precision_type", adValue.getPrecisionType());
        if (e != null) {
            e.logEvent("ad_impression", params);
        }
    }

    /** Volley's cache-entry parse that R8 merged here; its only caller is the unused ads4 request copy. */
    public static Object J(com.google.android.gms.internal.ads.a9_2 response) {
        return null;
    }
}
