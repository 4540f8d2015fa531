package com.google.android.gms.internal.measurement;

import android.util.Log;

import app.ads2.NativeAdUnit;
import app.analytics.AnalyticsManager;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlinx.coroutines.CancellableContinuation;

/** The app's native-ad loaded listener (R8 moved it under this name): resumes the waiting fetch with the ad. */
public final class v4 implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdUnit unit;
    public final int kind;
    public final CancellableContinuation continuation;

    public v4(NativeAdUnit unit, int kind, CancellableContinuation continuation) {
        this.unit = unit;
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Log.i(unit.logTag, unit.adName + " onNativeAdLoaded");
        AnalyticsManager.logEvent(unit.adName + "_loaded");
        continuation.resumeWith(nativeAd);
    }
}
