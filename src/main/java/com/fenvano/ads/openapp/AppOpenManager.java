/*
 * Tracks which activity is in the foreground and decides, each time the whole process returns to
 * the foreground, whether to launch an app-open ad coroutine. The single instance receives both
 * per-activity callbacks and process lifecycle events: onActivityStarted records the started
 * activity in currentActivity, ON_START reads it, and ON_STOP clears it. currentAd,
 * excludedActivities and disabledOnce are static state set from outside, and the launch is skipped
 * when the ad pool is disabled, the activity is excluded, or a one-time skip is pending.
 */
package com.fenvano.ads.openapp;

import app.ads.AppOpenAdCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.ads.natives.AdPool;

import app.ads.AdState;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {

    /**
     * Ad pool whose status and enabled flag gate the logic below; while it is null, activities are
     * always recorded and the enabled check in ON_START does not block.
     */
    public static AdPool currentAd;
    public static boolean disabledOnce;
    public static final AppOpenManager instance = new AppOpenManager();
    /**
     * Held weakly so a finished activity can be collected; an empty reference makes ON_START
     * return at once.
     */
    public static WeakReference<Activity> currentActivity = new WeakReference(null);
    public static final boolean resumeAdsEnabled;
    /**
     * Holds Class objects, but ON_START compares only their simple names, so two classes with the
     * same simple name in different packages both count as excluded.
     */
    public static final ArrayList excludedActivities;

    static {
        resumeAdsEnabled = true;
        excludedActivities = new ArrayList();
    }

    private AppOpenManager() {
    }

    /**
     * Sets a flag that the next eligible ON_START consumes instead of launching an ad; an ON_START
     * for an excluded activity leaves the flag set.
     */
    public static void disableAppOpenResumeOnce() {
        Log.d("ads_AppOpenManager", "disableAppOpenResumeOnce");
        disabledOnce = true;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("ads_AppOpenManager", "onActivityCreated: " + activity.getClass().getSimpleName());
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "p1");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AdPool ad = currentAd;
        // While the ad's status is Shown, the previously recorded activity stays and the newly
        // started one is not stored.
        if ((ad != null ? ad.getStatus() : null) != AdState.Shown) {
            currentActivity = new WeakReference(activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        String eventName;
        switch (event) {
            case ON_CREATE:
                eventName = "on create";
                break;
            case ON_START: {
                Log.e("LifeCycleEvent", "ON_START");
                // No activity is recorded since the last ON_STOP, or it has been collected, so
                // there is nothing to show an ad over.
                if (currentActivity.get() == null) {
                    return;
                }
                AdPool ad = currentAd;
                if (ad != null && !ad.enabled) {
                    return;
                }
                if (!resumeAdsEnabled) {
                    return;
                }
                // Index of the started activity among the excluded ones, or -1.
                Iterator it = excludedActivities.iterator();
                // Example: with the list SplashActivity, YourDataActivity, LanguageActivity,
                // AdActivity and a started LanguageActivity, the loop stops at i = 2 and no ad is
                // launched; an unlisted activity runs off the end and sets i = -1.
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    String simpleName = ((Class) it.next()).getSimpleName();
                    Object startedActivity = currentActivity.get();
                    Intrinsics.checkNotNull(startedActivity);
                    if (Intrinsics.areEqual(simpleName, startedActivity.getClass().getSimpleName())) {
                        break;
                    }
                    i++;
                }
                if (i < 0) {
                    if (disabledOnce) {
                        Log.d("ads_AppOpenManager", "onActivityStarted: ad disabled once");
                        disabledOnce = false;
                        return;
                    }
                    // Each launch builds a new scope on the main dispatcher and runs
                    // AppOpenAdCoroutine in it; the returned job is not kept here.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppOpenAdCoroutine(1, null));
                }
                return;
            }
            case ON_RESUME:
                eventName = "ON_RESUME";
                break;
            case ON_PAUSE:
                eventName = "ON_PAUSE";
                break;
            case ON_STOP: {
                Log.e("LifeCycleEvent", "ON_STOP");
                // After this, the next ON_START launches nothing unless an activity start is
                // recorded again first.
                currentActivity = new WeakReference(null);
                return;
            }
            case ON_DESTROY:
                eventName = "ON_DESTROY";
                break;
            default:
                return;
        }
        Log.e("LifeCycleEvent", eventName);
    }
}
