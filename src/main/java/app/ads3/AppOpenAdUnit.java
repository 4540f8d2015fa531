/*
 * Loads an app-open ad through the Google Mobile Ads SDK and exposes the load as a suspending
 * call. loadAd first asks the inherited needsLoad whether a load is due. If it is, loadAd marks
 * the inherited state Loading and runs AppOpenLoadBlock on the main dispatcher. requestAppOpenAd
 * turns the SDK's callback into a coroutine result by handing a CancellableContinuation to
 * AppOpenLoadCallback, which resumes it with the ad or with null. That callback also reads this
 * unit's id, event prefix and log tag.
 */
package app.ads3;

import android.content.Context;
import android.util.Log;

import app.ads.AdEventListener;
import app.ads.AdState;
import app.ads.AdUnit;
import app.flow.ActionLambda;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Dispatchers;

public final class AppOpenAdUnit extends AdUnit {
    /**
     * Holds the same id passed to the superclass; it names the ad in AppOpenAd.load and is
     * reported to the listener when a load fails.
     */
    public final String adUnitId;
    /**
     * Starts every log message and the analytics event name, giving for example
     * "app_open_manager_loaded" on success.
     */
    public final String eventPrefix;
    public final String logTag;

    public AppOpenAdUnit() {
        super("YOUR_APP_OPEN_AD_UNIT_ID");
        this.adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
        this.eventPrefix = "app_open_manager";
        this.logTag = "ads_AppOpenAdUnit";
    }

    /**
     * Follows the suspend-function convention: it returns COROUTINE_SUSPENDED while the SDK is
     * still loading, otherwise the value the callback resumed with (the ad, or null on failure).
     */
    public static final Object requestAppOpenAd(AppOpenAdUnit appOpenAdUnit, Context context, AdEventListener callback, Continuation continuation) {
        appOpenAdUnit.getClass();
        // Wraps the intercepted continuation, so the SDK callback resumes the caller on the
        // caller's own dispatcher rather than on the callback's thread.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // Must run before the continuation is used, so that cancelling the caller's job reaches
        // the handler registered below.
        cancellable.initCancellability();
        AdRequest request = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(request, "Builder().build()");
        AppOpenAd.load(context, appOpenAdUnit.adUnitId, request, new AppOpenLoadCallback(appOpenAdUnit, callback, cancellable));
        // Runs only if the coroutine is cancelled before AppOpenLoadCallback resumes it.
        cancellable.invokeOnCancellation(new ActionLambda(13, appOpenAdUnit));
        Object result = cancellable.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the load already resumed before this point, result holds the ad and it is returned
        // without suspending.
        if (result == suspended) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    /**
     * Passes timeout and retries to AppOpenLoadBlock unchanged and returns whatever that block
     * returns. When no load is needed, it returns TRUE at once without touching state.
     */
    @Override
    public final Object loadAd(Context context, long timeout, int retries, AdEventListener callback, Continuation continuation) {
        StringBuilder builder = new StringBuilder("loadAd: ");
        String prefix = this.eventPrefix;
        String message = builder.append(prefix).toString();
        String tag = this.logTag;
        Log.i(tag, message);
        boolean shouldLoad = needsLoad();
        StringBuilder statusBuilder = new StringBuilder("loadAd: ");
        statusBuilder.append(prefix);
        if (shouldLoad) {
            Log.i(tag, statusBuilder.append(" loading").toString());
            AdState loading = AdState.Loading;
            // Set before switching to the main dispatcher, so state already reads Loading while
            // the block waits to run.
            this.state.setValue(loading);
            return BuildersKt.withContext(Dispatchers.getMain(), new AppOpenLoadBlock(retries, timeout, context, callback, this, null), continuation);
        }
        Log.i(tag, statusBuilder.append(" doesn't need to be loaded").toString());
        // A unit that needs no load reports success, the same as a completed load would.
        return Boolean.TRUE;
    }
}
