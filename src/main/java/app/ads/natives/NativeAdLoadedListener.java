/*
 * Completes a pending native ad fetch when the ad SDK reports a loaded NativeAd: it logs the load,
 * records an analytics event and resumes the stored continuation with the ad.
 */
package app.ads.natives;

import android.util.Log;

import app.analytics.AnalyticsManager;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlinx.coroutines.CancellableContinuation;

/** The native-ad loaded listener: resumes the waiting fetch with the ad. */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdUnit unit;
    public final int kind;
    public final CancellableContinuation continuation;

    public NativeAdLoadedListener(NativeAdUnit unit, int kind, CancellableContinuation continuation) {
        this.unit = unit;
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Log.i(unit.logTag, unit.adName + " onNativeAdLoaded");
        // The event name is adName plus "_loaded", so a unit named native_home logs
        // native_home_loaded.
        AnalyticsManager.logEvent(unit.adName + "_loaded");
        // NativeAdListener resumes a continuation with null on a failed load, so the waiting fetch
        // gets either the ad or null.
        continuation.resumeWith(nativeAd);
    }
}
