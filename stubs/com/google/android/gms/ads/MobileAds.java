/** Stand-in for the Google Mobile Ads SDK class MobileAds: initialize reports at once on the main looper; holds the test switch that makes every load fail, and the stand-in's shared load/show delivery. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.function.Consumer;

public class MobileAds {
    private static volatile boolean loadsFail;

    /** Test switch: while true, every load delivers onAdFailedToLoad with a LoadAdError. Default false. */
    public static void setLoadsFailForTest(boolean fail) {
        loadsFail = fail;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
    }

    /** Stand-in only: hands the load result to the caller on the main looper; a null error means the load succeeded. */
    public static void completeLoad(Consumer<LoadAdError> result) {
        LoadAdError error = loadsFail ? new LoadAdError(3, "No fill (stand-in test switch).", "com.google.android.gms.ads") : null;
        new Handler(Looper.getMainLooper()).post(() -> result.accept(error));
    }

    /** Stand-in only: a full-screen show on the main looper: shown, impression, a small paid event, dismissed. */
    public static void showFullScreen(FullScreenContentCallback callback, OnPaidEventListener paidListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (paidListener != null) {
                paidListener.onPaidEvent(new AdValue(1, "USD", 1000L));
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
