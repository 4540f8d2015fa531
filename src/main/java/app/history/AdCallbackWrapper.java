/*
 * Routes ad lifecycle callbacks by the kind field into one of two behaviours. Kinds 0 and 1 tie an
 * interstitial to the blood sugar history screen. Whether the ad is dismissed, fails to show or
 * fails to load, the history activity's addTrackerLauncher is given an Intent for
 * BloodSugarAddActivity, and paid events are logged to Analytics. Any other kind takes the startup
 * path, which writes the shared StartupHolder fields (failed flag, state, loading dialog, loadJob
 * and timeoutJob) and then forwards the event to the optional AdEventListener in target. Every
 * cast of target and context happens when an event arrives, not in the constructor.
 */
package app.history;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pritevik.diabetesapp.ui.blood_sugar_add.BloodSugarAddActivity;
import com.pritevik.diabetesapp.ui.blood_sugar_history.BloodSugarHistoryActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

import app.ads.AdEventListener;
import app.ads.AppOpenAdCoroutine;
import app.ads.StartupHolder;
import app.ads.StartupState;
import app.analytics.Analytics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

// Kinds 0 and 1 open the add screen once the interstitial is done; kind 2 forwards to the wrapped callback.
public final class AdCallbackWrapper extends AdEventListener {
    /**
     * Kinds 0 and 1 behave the same in every method except onAdShowed, where only kind 0 sets skipNextLoad.
     * Kind 2 is the startup path.
     */
    public final int kind;
    /**
     * For kinds 0 and 1 this must be a BloodSugarHistoryActivity. For kind 2 it is an AdEventListener
     * delegate or null. Any other type fails at the first cast.
     */
    public final Object target;
    /**
     * For kinds 0 and 1 it is cast to BloodSugarHistoryActivity to build the Intent, so it must be
     * one. On the startup path it is only handed to the ActionRunnable posted after the ad shows.
     */
    public final Context context;

    /**
     * Only kind 2 handles onAdClicked itself and forwards to the delegate. The other kinds leave it to the
     * base class.
     */
    @Override
    public final void onAdClicked(String adUnitId) {
        switch (this.kind) {
            case 2:
                // The null check runs only on this path; the default branch hands adUnitId to the
                // base class unchecked.
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                AdEventListener callback = (AdEventListener) this.target;
                // A null delegate is allowed, and the event is then dropped.
                if (callback != null) {
                    callback.onAdClicked(adUnitId);
                    return;
                }
                return;
            default:
                super.onAdClicked(adUnitId);
                return;
        }
    }

    /**
     * For kinds 0 and 1 the base handling runs before the add screen is launched. Every kind value
     * other than 0 and 1, not just 2, takes the default startup branch.
     */
    @Override
    public final void onAdDismissed(String adUnitId) {
        int kind = this.kind;
        Context context = this.context;
        Object target = this.target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                super.onAdDismissed(adUnitId);
                ((BloodSugarHistoryActivity) target).addTrackerLauncher.launch(new Intent((BloodSugarHistoryActivity) context, BloodSugarAddActivity.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                super.onAdDismissed(adUnitId);
                ((BloodSugarHistoryActivity) target).addTrackerLauncher.launch(new Intent((BloodSugarHistoryActivity) context, BloodSugarAddActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                // dismiss is guarded so that a failure there is only printed, and the coroutine
                // launch and delegate call below still happen.
                try {
                    Log.e("@@@XXX", "adShown loadingDialog = " + StartupHolder.loadingDialog);
                    Dialog dialog = StartupHolder.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Starts a new AppOpenAdCoroutine in the shared startup scope with default start,
                // after the loading dialog is gone and before the delegate hears of the dismissal.
                BuildersKt.launch(StartupHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppOpenAdCoroutine(0, null));
                AdEventListener callback = (AdEventListener) target;
                if (callback != null) {
                    callback.onAdDismissed(adUnitId);
                    return;
                }
                return;
        }
    }

    /**
     * For kinds 0 and 1 a show failure leads to the same add screen launch as a dismissal, so the
     * user still reaches it without seeing the ad.
     */
    @Override
    public final void onAdFailedToShow(String adUnitId, AdError adError) {
        int kind = this.kind;
        Context context = this.context;
        Object target = this.target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                super.onAdFailedToShow(adUnitId, adError);
                ((BloodSugarHistoryActivity) target).addTrackerLauncher.launch(new Intent((BloodSugarHistoryActivity) context, BloodSugarAddActivity.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                super.onAdFailedToShow(adUnitId, adError);
                ((BloodSugarHistoryActivity) target).addTrackerLauncher.launch(new Intent((BloodSugarHistoryActivity) context, BloodSugarAddActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                // Startup order is: mark failed, notify the delegate, publish FAIL on the shared
                // state, then dismiss the loading dialog. The delegate therefore runs while the
                // dialog is still up.
                StartupHolder.failed = true;
                AdEventListener callback = (AdEventListener) target;
                if (callback != null) {
                    callback.onAdFailedToShow(adUnitId, adError);
                }
                StartupHolder.state.setValue(StartupState.FAIL);
                // Any exception from dismiss is printed and swallowed; the method returns either
                // way.
                try {
                    Dialog dialog = StartupHolder.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    /**
     * Kinds 0 and 1 again fall back to opening the add screen, so a load failure does not block
     * adding a record.
     */
    @Override
    public final void onAdFailedToLoad(String adUnitId, AdError adError) {
        int kind = this.kind;
        Context context = this.context;
        Object target = this.target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                super.onAdFailedToLoad(adUnitId, adError);
                ((BloodSugarHistoryActivity) target).addTrackerLauncher.launch(new Intent((BloodSugarHistoryActivity) context, BloodSugarAddActivity.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                super.onAdFailedToLoad(adUnitId, adError);
                ((BloodSugarHistoryActivity) target).addTrackerLauncher.launch(new Intent((BloodSugarHistoryActivity) context, BloodSugarAddActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                // Unlike onAdFailedToShow, this path sets only the failed flag. state and the loading dialog are
                // left as they are.
                StartupHolder.failed = true;
                AdEventListener callback = (AdEventListener) target;
                if (callback != null) {
                    callback.onAdFailedToLoad(adUnitId, adError);
                    return;
                }
                return;
        }
    }

    /**
     * Like onAdClicked, only the startup path checks the id and forwards; other kinds defer to the
     * base class.
     */
    @Override
    public final void onAdImpression(String adUnitId) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                AdEventListener callback = (AdEventListener) this.target;
                if (callback != null) {
                    callback.onAdImpression(adUnitId);
                    return;
                }
                return;
            default:
                super.onAdImpression(adUnitId);
                return;
        }
    }

    /**
     * Kinds 0 and 1 run base handling before logging, so the base class sees the value first.
     */
    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adValue, "value");
                super.onPaidEvent(adValue);
                // Both interstitial kinds report revenue under the same event name and unit id. This
                // overload passes no response info.
                Analytics.logAdImpression("IntersNewRecord", "ca-app-pub-0000000000000000/0000000000", adValue, null);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adValue, "value");
                super.onPaidEvent(adValue);
                Analytics.logAdImpression("IntersNewRecord", "ca-app-pub-0000000000000000/0000000000", adValue, null);
                return;
            // The startup path does not forward this overload to the delegate; only the
            // two-argument overload below reaches it.
            default:
                super.onPaidEvent(adValue);
                return;
        }
    }

    /**
     * Kinds 0 and 1 pass only the value to the base class's one-argument overload before logging.
     */
    @Override
    public final void onPaidEvent(AdValue adValue, ResponseInfo responseInfo) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adValue, "value");
                super.onPaidEvent(adValue);
                // Here the response info is passed on, unlike in the overload without it.
                Analytics.logAdImpression("IntersNewRecord", "ca-app-pub-0000000000000000/0000000000", adValue, responseInfo);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adValue, "value");
                super.onPaidEvent(adValue);
                Analytics.logAdImpression("IntersNewRecord", "ca-app-pub-0000000000000000/0000000000", adValue, responseInfo);
                return;
            default:
                // Only adValue is null-checked; responseInfo goes to the delegate as given, null
                // included.
                Intrinsics.checkNotNullParameter(adValue, "value");
                AdEventListener callback = (AdEventListener) this.target;
                if (callback != null) {
                    callback.onPaidEvent(adValue, responseInfo);
                    return;
                }
                return;
        }
    }

    /**
     * Kind 1, and any kind other than 0 and 2, reaches the default branch and only calls the base
     * class.
     */
    @Override
    public final void onAdShowed(String adUnitId) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                super.onAdShowed(adUnitId);
                ((BloodSugarHistoryActivity) target).skipNextLoad = true;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                // The ActionRunnable is posted to the main looper, so it runs on the main thread
                // one second (1000 ms) after the show, whichever thread delivered this callback.
                new Handler(Looper.getMainLooper()).postDelayed(new app.callbacks.ActionRunnable(5, this.context), 1000L);
                // Both startup jobs are cancelled without a cause as soon as the ad is on screen;
                // either may be null and is then skipped.
                Job loadJob = StartupHolder.loadJob;
                if (loadJob != null) {
                    loadJob.cancel((java.util.concurrent.CancellationException) null);
                }
                Job timeoutJob = StartupHolder.timeoutJob;
                if (timeoutJob != null) {
                    timeoutJob.cancel((java.util.concurrent.CancellationException) null);
                }
                AdEventListener callback = (AdEventListener) target;
                if (callback != null) {
                    callback.onAdShowed(adUnitId);
                    return;
                }
                return;
            default:
                super.onAdShowed(adUnitId);
                return;
        }
    }

    /**
     * Kinds other than 2 ignore this event entirely; not even the base class is called.
     */
    @Override
    public final void onAdFinished() {
        switch (this.kind) {
            case 2:
                AdEventListener callback = (AdEventListener) this.target;
                if (callback != null) {
                    callback.onAdFinished();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * The argument order is kind, context, target. Nothing is checked here: an unknown kind falls
     * to the default branches, and a wrongly typed target or context fails only when an event
     * casts it.
     */
    public AdCallbackWrapper(int kind, Context context, Object target) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }
}
