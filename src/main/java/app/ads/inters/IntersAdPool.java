/*
 * Manages a group of interstitial units for one alias. loadAds starts loading them in a coroutine
 * scope, getReadyAd picks a unit whose state is Ready, and show checks the pool before displaying
 * that unit. Load requests are ignored while the pool status is Loading or Ready, so repeated
 * calls do not stack. show reads the pool status and then the units' own states, and can wrap the
 * caller's listener in a ForwardingAdListener so that an impression starts the next load.
 */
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

public final class IntersAdPool extends BaseAdPool {
    /**
     * Used only in log messages.
     */
    public final String alias;
    /**
     * Always 2; its ordinal indexes AdStrategies.strategies to choose the load branch.
     */
    public final int loadStrategy;
    /**
     * When set, show refuses unless StartupHolder.enabled is true.
     */
    public final boolean requireSafe;
    public final String logTag;

    /**
     * The units array is copied, so later changes to the caller's array do not reach the pool.
     */
    public IntersAdPool(IntersAdUnit[] intersAdUnits, String alias, boolean enabled, int flags) {
        super(Arrays.copyOf(intersAdUnits, intersAdUnits.length), enabled, checkedScope(alias, flags));
        // Bit 8 of flags sets requireSafe. Bit 32 builds the default IO scope in checkedScope.
        boolean requireSafe = (flags & 8) != 0;
        this.alias = alias;
        this.loadStrategy = 2;
        this.requireSafe = requireSafe;
        this.logTag = "ads_IntersAdPool";
    }

    // Builds the default scope when requested and validates the arguments before the pool is created.
    private static CoroutineScope checkedScope(String alias, int flags) {
        CoroutineScope scope;
        // Without bit 32 the scope is null and the check below throws, so every pool must be built
        // with bit 32 set. The supervisor job keeps one failed load coroutine from cancelling the
        // others in the scope.
        if ((flags & 32) != 0) {
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            Job job = SupervisorKt.SupervisorJob(null);
            ioDispatcher.getClass();
            scope = CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(job));
        } else {
            scope = null;
        }
        // alias is checked here because this runs before the constructor body.
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(scope, "coroutineScope");
        return scope;
    }

    /**
     * When the pool is already Loading or Ready, timeout, retries and listener are ignored and the
     * listener hears nothing.
     */
    @Override
    public final void loadAds(Context context, long timeout, int retries, AdEventListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        if ((getStatus() == AdState.Loading ? 1 : 0) != 0 || (getStatus() == AdState.Ready ? 1 : 0) != 0) {
            StringBuilder sb = StringBuilders.create("loadAds: ");
            String tag = logTag;
            sb.append(alias);
            sb.append(" is already loading or ready: status=");
            sb.append(getStatus());
            Log.i(tag, sb.toString());
            return;
        }
        StringBuilder sb2 = StringBuilders.create("loadAds: ");
        String tag = logTag;
        sb2.append(alias);
        Log.i(tag, sb2.toString());
        // The branch comes from AdStrategies.strategies at this ordinal. Branch 1 loads every unit
        // in parallel, branch 2 hands the whole pool to one alternative task, and any other value
        // returns without loading.
        int strategyIndex = IntEnums.ordinal(this.loadStrategy);
        int branch = AdStrategies.strategies[strategyIndex];
        CoroutineScope scope = coroutineScope;
        if (branch == 1) {
            Log.i(tag, "loadAdInParallel strategy");
            AdUnit[] units = this.adUnits;
            int length = units.length;
            int index = 0;
            while (index < length) {
                AdUnit unit = units[index];
                CoroutineScope coroutineScope = scope;
                // All unit tasks start at once in the shared scope, each with the same timeout, retries and
                // listener.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParallelLoadTask(retries, timeout, context, listener, (IntersAdUnit) unit, null));
                index++;
                scope = coroutineScope;
            }
            return;
        }
        if (branch != 2) {
            return;
        }
        Log.i(tag, "loadAdInAlternative strategy");
        // The alternative task receives the pool itself rather than a single unit.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlternativeLoadTask(this, context, timeout, retries, listener, null));
    }

    /**
     * Returns the first unit in array order whose state is Ready, so earlier units take priority.
     * For example, if units 0 and 2 are Ready, unit 0 is returned.
     */
    public final AdUnit getReadyAd(Activity activity, boolean load, AdEventListener listener) {
        Intrinsics.checkNotNullParameter(activity, "context");
        IntersAdUnit[] units = (IntersAdUnit[]) this.adUnits;
        int length = units.length;
        int i = 0;
        while (i < length) {
            IntersAdUnit next = units[i];
            if ((next.state.getValue() == AdState.Ready ? 1 : 0) != 0) {
                return next;
            }
            i++;
        }
        if (load) {
            // With no Ready unit and load set, this requests a load (timeout = 30000, retries = 2) and still
            // returns null without waiting for it.
            loadAds(activity, 30000L, 2, listener);
        }
        return null;
    }

    /**
     * listener must be non-null, because the refusal paths call it directly. The checks run in
     * order: enabled, then the safety flag, then the pool status.
     */
    public final void show(Activity activity, boolean wrapListener, boolean loadIfNone, AdEventListener listener) {
        Intrinsics.checkNotNullParameter(activity, "act");
        Reference weakReference = new WeakReference(activity);
        StringBuilder sb = StringBuilders.create("showAds pool: ");
        String name = alias;
        sb.append(name);
        String message = sb.toString();
        String tag = logTag;
        Log.d(tag, message);
        if (!enabled) {
            Log.e(tag, StringBuilders.create("showAds: pool ").append(name).append(" disabled").toString());
            // Each refusal calls onAdFinished() and then onAdDismissed("") with an empty unit id before returning.
            listener.onAdFinished();
            listener.onAdDismissed("");
            return;
        }
        if (requireSafe) {
            if (!StartupHolder.enabled) {
                Log.e(tag, StringBuilders.create("showAds: pool ").append(name).append(" not safe for other inters").toString());
                listener.onAdFinished();
                listener.onAdDismissed("");
                return;
            }
        }
        if (getStatus() != AdState.Ready) {
            Log.e(tag, StringBuilders.create("showAds: pool ").append(name).append(" not ready, status = ").append(getStatus()).toString());
            listener.onAdFinished();
            listener.onAdDismissed("");
            return;
        }
        Activity target = (Activity) weakReference.get();
        if (target != null) {
            // The null listener means any reload that loadIfNone triggers here reports to no one.
            IntersAdUnit readyAd = (IntersAdUnit) getReadyAd(target, loadIfNone, null);
            // If no unit is Ready even though the pool status is Ready, nothing is shown and the
            // listener gets no callback.
            if (readyAd != null) {
                // When wrapListener is set, the listener is wrapped so that onAdImpression reloads
                // the pool and onPaidEvent logs revenue. Otherwise the caller's listener receives
                // the callbacks directly.
                if (wrapListener) {
                    readyAd.showAd(target, new ForwardingAdListener(listener, this, target, readyAd));
                } else {
                    readyAd.showAd(target, listener);
                }
            }
        }
    }
}
