package app.ads.inters;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.ads.AdEventListener;
import app.ads.StartupHolder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import app.util.IntEnums;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Arrays;

import loading.AlternativeLoadTask;
import loading.ParallelLoadTask;

import app.ads.AdState;
import app.ads.AdUnit;
import app.ads.BaseAdPool;

import text.StringBuilders;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pool of interstitial units. loadAds picks a branch from the load strategy, and show uses the
 * first unit in the Ready state.
 */
public final class IntersAdPool extends BaseAdPool {
    public final String alias;
    public final int loadStrategy;
    public final boolean requireSafe;
    public final String logTag;

    public IntersAdPool(IntersAdUnit[] intersAdUnits, String str, boolean z, int i) {
        // The array is copied, so later writes to the caller's array do not reach the pool.
        super(Arrays.copyOf(intersAdUnits, intersAdUnits.length), z, checkedScope(str, i));
        // Bit 8 of i sets requireSafe. Bit 32 builds the default IO scope in checkedScope.
        boolean z2 = (i & 8) != 0;
        this.alias = str;
        // Fixed at 2 because the constructor takes no strategy argument.
        this.loadStrategy = 2;
        this.requireSafe = z2;
        this.logTag = "ads_IntersAdPool";
    }

    // Builds the default scope when requested and validates the arguments before the pool is created.
    private static CoroutineScope checkedScope(String str, int i) {
        CoroutineScope scope;
        // Only bit 32 builds a scope; otherwise null goes to the coroutineScope check.
        if ((i & 32) != 0) {
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            Job job = SupervisorKt.SupervisorJob(null);
            ioDispatcher.getClass();
            scope = CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(job));
        } else {
            scope = null;
        }
        Intrinsics.checkNotNullParameter(str, "alias");
        Intrinsics.checkNotNullParameter(scope, "coroutineScope");
        return scope;
    }

    @Override
    public final void loadAds(Context context, long j, int i, AdEventListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A pool that is Loading or Ready returns early, so repeated calls start no second load.
        if ((getStatus() == AdState.Loading ? 1 : 0) != 0 || (getStatus() == AdState.Ready ? 1 : 0) != 0) {
            StringBuilder sb = StringBuilders.create("loadAds: ");
            String string = logTag;
            sb.append(alias);
            sb.append(" is already loading or ready: status=");
            sb.append(getStatus());
            Log.i(string, sb.toString());
            return;
        }
        StringBuilder sb2 = StringBuilders.create("loadAds: ");
        String string2 = logTag;
        sb2.append(alias);
        Log.i(string2, sb2.toString());
        int strategyIndex = IntEnums.ordinal(this.loadStrategy);
        // Branch 1 launches one task per unit. Branch 2 launches a single alternative task. Any
        // other value does nothing.
        int myInt = AdStrategies.strategies[strategyIndex];
        CoroutineScope obj = coroutineScope;
        if (myInt == 1) {
            Log.i(string2, "loadAdInParallel strategy");
            AdUnit[] units = this.adUnits;
            int length = units.length;
            int i3 = 0;
            while (i3 < length) {
                AdUnit element = units[i3];
                CoroutineScope coroutineScope = obj;
                // All unit tasks start at once in the shared scope, each with the same j, i and
                // listener.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParallelLoadTask(i, j, context, listener, (IntersAdUnit) element, null));
                i3++;
                obj = coroutineScope;
            }
            return;
        }
        if (myInt != 2) {
            return;
        }
        Log.i(string2, "loadAdInAlternative strategy");
        BuildersKt.launch(obj, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlternativeLoadTask(this, context, j, i, listener, null));
    }

    public final AdUnit getReadyAd(Activity activity, boolean z, AdEventListener listener) {
        Intrinsics.checkNotNullParameter(activity, "context");
        IntersAdUnit[] intersAdUnitArr = (IntersAdUnit[]) this.adUnits;
        int length = intersAdUnitArr.length;
        int i = 0;
        while (i < length) {
            IntersAdUnit next = intersAdUnitArr[i];
            // The first Ready unit in array order wins, so earlier units are preferred.
            if ((next.state.getValue() == AdState.Ready ? 1 : 0) != 0) {
                return next;
            }
            i++;
        }
        if (z) {
            // With no Ready unit and z set, this requests a load (j = 30000, i = 2) and still
            // returns null without waiting for it.
            loadAds(activity, 30000L, 2, listener);
        }
        return null;
    }

    public final void show(Activity activity, boolean z, boolean z2, AdEventListener listener) {
        Intrinsics.checkNotNullParameter(activity, "act");
        Reference weakReference = new WeakReference(activity);
        StringBuilder sb = StringBuilders.create("showAds pool: ");
        String str = alias;
        sb.append(str);
        String string = sb.toString();
        String str2 = logTag;
        Log.d(str2, string);
        if (!enabled) {
            Log.e(str2, StringBuilders.create("showAds: pool ").append(str).append(" disabled").toString());
            // Each refusal calls n() and then b("") with an empty unit id before returning.
            listener.onAdFinished();
            listener.onAdDismissed("");
            return;
        }
        if (requireSafe) {
            Object state = StartupHolder.state;
            if (!StartupHolder.enabled) {
                Log.e(str2, StringBuilders.create("showAds: pool ").append(str).append(" not safe for other inters").toString());
                listener.onAdFinished();
                listener.onAdDismissed("");
                return;
            }
        }
        if (getStatus() != AdState.Ready) {
            Log.e(str2, StringBuilders.create("showAds: pool ").append(str).append(" not ready, status = ").append(getStatus()).toString());
            listener.onAdFinished();
            listener.onAdDismissed("");
            return;
        }
        Activity target = (Activity) weakReference.get();
        // If the activity has been collected, nothing is shown and the listener gets no call.
        if (target != null) {
            // The null listener means any reload that z2 triggers here reports to no one.
            IntersAdUnit readyAd = (IntersAdUnit) getReadyAd(target, z2, null);
            if (readyAd != null) {
                // When z is set, the listener is wrapped so that e reloads the pool and g logs
                // revenue. Otherwise the caller's listener receives the callbacks directly.
                if (z) {
                    readyAd.showAd(target, new ForwardingAdListener(listener, this, target, readyAd));
                } else {
                    readyAd.showAd(target, listener);
                }
            }
        }
    }
}
