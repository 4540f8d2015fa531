/*
 * Receives the SDK's load outcome for one requestAppOpenAd call and resumes that call's suspended
 * coroutine. Success resumes it with the AppOpenAd, after attaching a paid-event listener and
 * logging an analytics event. Failure is logged, passed to the optional listener, and resumes it
 * with null.
 */
package app.ads3;

import android.util.Log;

import app.ads.AdEventListener;
import app.analytics.AnalyticsManager;
import app.listeners.AdPaidEventListener;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    /**
     * Each of the two callbacks resumes this once, which ends the suspended requestAppOpenAd call.
     */
    public final CancellableContinuation continuation;
    public final AdEventListener callback;
    public final AppOpenAdUnit owner;

    public AppOpenLoadCallback(AppOpenAdUnit appOpenAdUnit, AdEventListener callback, CancellableContinuation continuation) {
        this.owner = appOpenAdUnit;
        this.callback = callback;
        this.continuation = continuation;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        AppOpenAdUnit appOpenAdUnit = this.owner;
        StringBuilder message = new StringBuilder("loadAd: ");
        message.append(appOpenAdUnit.eventPrefix);
        message.append(" onAdFailedToLoad: ");
        message.append(loadAdError.getMessage());
        Log.e(appOpenAdUnit.logTag, message.toString());
        super.onAdFailedToLoad(loadAdError);
        AdEventListener listener = this.callback;
        if (listener != null) {
            // Reports the owner's ad unit id together with the SDK's error object.
            listener.onAdFailedToLoad(appOpenAdUnit.adUnitId, loadAdError);
        }
        // Resuming with null means a failed load reaches the caller as a null ad, not as an
        // exception.
        this.continuation.resumeWith(null);
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        Intrinsics.checkNotNullParameter(appOpenAd, "p0");
        super.onAdLoaded(appOpenAd);
        // The listener is attached before resuming, so it is already in place when the caller
        // receives the ad.
        appOpenAd.setOnPaidEventListener(new AdPaidEventListener(this.callback, appOpenAd, this.owner, 16));
        AnalyticsManager.logEvent(this.owner.eventPrefix + "_loaded");
        this.continuation.resumeWith(appOpenAd);
    }
}
