/*
 * Serves one load attempt of an IntersAdUnit. It logs the result, reports failures to the caller's
 * listener only on early attempts, and logs an analytics event on success. In every case it
 * resumes the waiting coroutine with the loaded ad or null.
 */
package app.ads.inters;

import android.util.Log;

import app.ads.AdEventListener;
import app.analytics.AnalyticsManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlinx.coroutines.CancellableContinuation;

import text.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bridges load callbacks to a continuation. Success resumes it with the loaded ad and failure
 * resumes it with null.
 */
public final class IntersLoadCallback extends InterstitialAdLoadCallback {
    /**
     * The attempt number; failures are reported to the listener only when it is 1 or less.
     */
    public final int $loadAttempt;
    public final AdEventListener $listener;
    public final CancellableContinuation $result;
    public final IntersAdUnit this$0;

    public IntersLoadCallback(IntersAdUnit intersAdUnit, int loadAttempt, AdEventListener listener, CancellableContinuation result) {
        this.this$0 = intersAdUnit;
        this.$loadAttempt = loadAttempt;
        this.$listener = listener;
        this.$result = result;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        Log.e("ads_IntersAdUnit", "loadAd: " + this.this$0.adName + " onAdFailedToLoad: " + loadAdError.getMessage());
        super.onAdFailedToLoad(loadAdError);
        // Later attempts fail silently here. With attempt 2 the listener hears nothing, and the
        // continuation still receives null.
        if (this.$loadAttempt <= 1) {
            AdEventListener listener = this.$listener;
            if (listener != null) {
                listener.onAdFailedToLoad(this.this$0.adUnitId, loadAdError);
            }
        }
        // The continuation is resumed on every failure, so the waiting load never hangs.
        this.$result.resumeWith(null);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "p0");
        super.onAdLoaded(interstitialAd);
        StringBuilder sb = StringBuilders.create("loadAd: ");
        IntersAdUnit intersAdUnit = this.this$0;
        sb.append(intersAdUnit.adName);
        sb.append(" onAdLoaded");
        Log.e("ads_IntersAdUnit", sb.toString());
        // The event name is the unit's adName plus _loaded; for example, home becomes home_loaded.
        AnalyticsManager.logEvent(intersAdUnit.adName + "_loaded");
        this.$result.resumeWith(interstitialAd);
    }
}
