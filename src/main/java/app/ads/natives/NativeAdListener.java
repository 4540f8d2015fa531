/*
 * Receives one NativeAdUnit's Google Mobile Ads events, logs each under the unit's tag and, when
 * the unit's adConfig listener is set, forwards the event to it with the unit's ID. Beyond
 * forwarding, a click also starts a NativeAdReload for the unit. A load failure completes the
 * waiting load coroutine, and an impression moves the unit to Shown.
 */
package app.ads.natives;

import android.content.Context;
import android.util.Log;

import app.ads.AdEventListener;
import app.ads.AdState;

import com.fenvano.ads.openapp.AppOpenManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdListener extends AdListener {
    public final NativeAdUnit unit;
    public final Context context;
    /**
     * Belongs to the coroutine waiting on this unit's load; of these events, only a load failure
     * resumes it.
     */
    public final CancellableContinuation continuation;

    public NativeAdListener(NativeAdUnit nativeAdUnit, Context context, CancellableContinuation continuation) {
        this.unit = nativeAdUnit;
        this.context = context;
        this.continuation = continuation;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        // Each super call keeps AdListener's own handling before the unit-specific work runs.
        super.onAdClicked();
        NativeAdUnit nativeAdUnit = this.unit;
        Log.i(nativeAdUnit.logTag, nativeAdUnit.adName + " onAdClicked");
        AppOpenManager.disableAppOpenResumeOnce();
        // Launched in GlobalScope, apart from the coroutine waiting on continuation.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdReload(nativeAdUnit, this.context, null));
        AdEventListener listener = nativeAdUnit.adConfig;
        // Without a listener, the event is only logged.
        if (listener != null) {
            listener.onAdClicked(nativeAdUnit.adUnitId);
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        super.onAdClosed();
        NativeAdUnit nativeAdUnit = this.unit;
        Log.i(nativeAdUnit.logTag, nativeAdUnit.adName + " onAdClosed");
        AdEventListener listener = nativeAdUnit.adConfig;
        if (listener != null) {
            listener.onAdDismissed(nativeAdUnit.adUnitId);
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError p0) {
        // Throws at once if the SDK hands over a null error, before any logging or forwarding.
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        NativeAdUnit nativeAdUnit = this.unit;
        Log.i(nativeAdUnit.logTag, nativeAdUnit.adName + " onAdFailedToLoad");
        AdEventListener listener = nativeAdUnit.adConfig;
        if (listener != null) {
            listener.onAdFailedToLoad(nativeAdUnit.adUnitId, p0);
        }
        // continuation is completed with null only after the listener has seen the error.
        this.continuation.resumeWith(null);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        super.onAdImpression();
        NativeAdUnit nativeAdUnit = this.unit;
        Log.i(nativeAdUnit.logTag, nativeAdUnit.adName + " onAdImpression");
        AdEventListener listener = nativeAdUnit.adConfig;
        if (listener != null) {
            listener.onAdImpression(nativeAdUnit.adUnitId);
        }
        // Shown is the state that AdPool.findShownAd looks for, and it also stops findReadyAd from
        // returning this unit as Ready.
        nativeAdUnit.state.setValue(AdState.Shown);
    }
}
