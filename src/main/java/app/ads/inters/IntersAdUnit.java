/*
 * Manages one interstitial ad: loads it in a coroutine and shows it when timing and state allow.
 * loadAd sets Loading and runs IntersLoadTask on the main dispatcher. requestAd issues the Google
 * Mobile Ads load and suspends on a continuation handed to IntersLoadCallback. showAd first checks
 * the time since the last dismiss, which IntersAdCallback records, and then the unit state. It
 * then either shows the ad with newly attached listeners or reports a refusal to the listener.
 */
package app.ads.inters;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.ads.AdEventListener;
import app.ads.AdState;
import app.ads.AdUnit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Dispatchers;
import app.flow.ActionLambda;
import app.listeners.AdPaidEventListener;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import text.StringBuilders;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class IntersAdUnit extends AdUnit {
    public final String adUnitId;
    public final String adName;
    /**
     * Written by IntersAdCallback on dismiss; it stays 0 until the first dismiss.
     */
    public long lastDismissTime;
    /**
     * Minimum gap, in milliseconds, between a dismiss and the next show. A value of 0 blocks
     * nothing while the clock does not run backwards.
     */
    public final int minIntervalMs;

    public IntersAdUnit( int minIntervalMs, String adUnitId, String adName) {
        super( adUnitId);
        this.adUnitId = adUnitId;
        this.adName = adName;
        this.minIntervalMs = minIntervalMs;
    }

    @Override // AdUnit
    public final Object loadAd( Context context, long timeoutMs, int retries, final AdEventListener listener, Continuation continuation) {
        Log.i( "ads_IntersAdUnit", StringBuilders.of("loadAd ").append(adName).toString());
        // When needsLoad() is false, no load starts, the state is left unchanged and the call
        // completes at once with true.
        if( needsLoad()) {
            Log.i( "ads_IntersAdUnit", StringBuilders.of("loadAd: ").append(adName).append(" loading").toString());
            // The state becomes Loading on the caller's thread, before the switch to the main
            // dispatcher.
            state.setValue( AdState.Loading);
            // withContext may return COROUTINE_SUSPENDED instead of a value; the caller's
            // continuation then receives the task's result later.
            return BuildersKt.withContext(Dispatchers.getMain(), new IntersLoadTask( retries, timeoutMs, context, listener, this, null), continuation);
        }
        else {
            Log.i( "ads_IntersAdUnit", StringBuilders.of("loadAd: ").append(adName).append(" doesn't need to be loaded").toString());
            return Boolean.TRUE;
        }
    }

    @Override // AdUnit
    public final void showAd( Activity activity, final AdEventListener listener) {
        AdError adError;
        Log.d( "ads_IntersAdUnit", "showAd: " + adName);
        // lastDismissTime starts at 0, so the first show passes this check. Example: with
        // minIntervalMs 30000, a dismiss at 100000 and a show at 120000 give 20000 < 30000, so the
        // show is refused. A refusal is reported through onAdDismissed() like a dismiss, not
        // through onAdFailedToShow() as an error.
        if( System.currentTimeMillis() - lastDismissTime < (long) minIntervalMs) {
            Log.e( "ads_IntersAdUnit", StringBuilders.of("showAd: ").append(adName).append(" not enough time").toString());
            listener.onAdFinished();
            listener.onAdDismissed( adUnitId);
            return;
        }

        // states by ordinal: 0 and 1 not ready, 2 loaded, 3 failed to load, 4 already shown
        switch( (( AdState) state.getValue()).ordinal()) {
            case 0:
            case 1: {
                Log.e( "ads_IntersAdUnit", StringBuilders.of("showAd: ads_IntersAdUnit ").append(adName).append(" not ready").toString());
                listener.onAdFinished();
                adError = new AdError( -1, adName + " not ready", "");
                break;
            }
            case 2: {
                InterstitialAd interstitialAd = (InterstitialAd) ad;
                if( interstitialAd == null)
                {
                    Log.i( "@@@XXX", "ads_IntersAdUnit interAd null");
                    listener.onAdFinished();
                    adError = new AdError( -1, "interAd null", "");
                    break;
                }
                // Both listeners are set on every show and before show(), so events go to the
                // listener passed to this call, not to an earlier one.
                interstitialAd.setOnPaidEventListener( new AdPaidEventListener(listener, interstitialAd, this, 0));
                interstitialAd.setFullScreenContentCallback( new IntersAdCallback( listener, this, 0));
                interstitialAd.show( activity);
                return;
            }
            case 3: {
                Log.e( "ads_IntersAdUnit", StringBuilders.of("showAd: ads_IntersAdUnit ").append(adName).append(" failed to load").toString());
                listener.onAdFinished();
                adError = new AdError( -1, adName + " failed to load", "");
                break;
            }
            case 4: {
                Log.e( "ads_IntersAdUnit", StringBuilders.of("showAd: ads_IntersAdUnit ").append(adName).append(" already shown").toString());
                listener.onAdFinished();
                adError = new AdError( -1, adName + " already shown", "");
                break;
            }
            default: {
                return;
            }
        }
        // Only the refusal branches reach this point, each having already called onAdFinished().
        listener.onAdFailedToShow( adUnitId, adError);
    }

    public static final Object requestAd( int retries, final Context context, final AdEventListener listener, final IntersAdUnit intersAdUnit,
                                          Continuation continuation) {
        CancellableContinuationImpl call = new CancellableContinuationImpl( IntrinsicsKt.intercepted(continuation), 1);
        // Ties the continuation to the caller's job, so cancelling the caller cancels this wait.
        call.initCancellability();
        AdRequest request = new AdRequest.Builder().build();
        IntersLoadCallback intersLoadCallback = new IntersLoadCallback( intersAdUnit, retries, listener, call);
        // The load callback holds the continuation, which is resumed from that callback.
        InterstitialAd.load( context, intersAdUnit.adUnitId, request, intersLoadCallback);
        // If the wait is cancelled while the load is pending, ActionLambda runs with this unit.
        call.invokeOnCancellation( new ActionLambda( 1, intersAdUnit));
        // getResult gives the value if the continuation was already resumed; otherwise it gives
        // COROUTINE_SUSPENDED, which must be returned to the caller unchanged.
        Object t = call.getResult();
        if( t == CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return t;
    }
}
