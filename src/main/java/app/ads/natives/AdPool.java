/*
 * Groups ad units of one kind, native or app open, and loads them on a shared coroutine scope.
 * poolType, set by the constructor used, chooses the branch in loadAds and findReadyAd and the
 * type each unit is cast to. loadAds does nothing while the pool is Loading or Ready. Otherwise it
 * launches either one ParallelLoadTask per unit or one AlternativeLoadTask given the whole pool.
 * findReadyAd and findShownAd return the first unit, in array order, whose state is Ready or
 * Shown.
 */
package app.ads.natives;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.ads.AdEventListener;
import app.ads.AdState;
import app.ads.AdUnit;
import app.ads.BaseAdPool;
import app.ads3.AppOpenAdUnit;
import app.ads3.ModeValues;
import loading.AlternativeLoadTask;
import loading.ParallelLoadTask;
import app.util.IntEnums;
import text.StringBuilders;

import java.util.Arrays;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class AdPool extends BaseAdPool {
    // 0 = native ad pool, 1 = app open ad pool
    public int poolType;
    public final String logTag;
    public final String poolName;
    public final int loadStrategy;

    /**
     * Arrays.copyOf gives the pool its own array, so later writes to the caller's array do not
     * reach it.
     */
    public AdPool(NativeAdUnit[] adUnits, String poolName, int loadStrategy, boolean enabled, CoroutineScope coroutineScope) {
        super(Arrays.copyOf(adUnits, adUnits.length), enabled, coroutineScope);
        this.poolType = 0;
        this.poolName = poolName;
        this.loadStrategy = loadStrategy;
        this.logTag = "ads_NativeAdPool";
    }

    /**
     * The native branch passes the application context to the tasks and does not pass callback on,
     * while the app-open branch passes both as given. Tasks run asynchronously, so this method
     * returns before any ad loads.
     */
    @Override
    public final void loadAds(Context context, long timeout, int retries, AdEventListener callback) {
        AdUnit[] entries = this.adUnits;
        boolean canLoad = false;
        CoroutineScope coroutineScope = this.coroutineScope;
        switch (this.poolType) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "ctx");
                Context applicationContext = context.getApplicationContext();
                // Returning here stops repeat calls from starting duplicate loads, and a disabled
                // native pool never loads.
                if (getStatus() == AdState.Loading || getStatus() == AdState.Ready || !this.enabled) {
                    Log.i(this.logTag, StringBuilders.of("loadAds: ").append(this.poolName).append(" is already loading or ready: status=").append(getStatus()).append(" or enable = ").append(this.enabled).toString());
                    return;
                }
                Log.i(this.logTag, StringBuilders.of("loadAds: ").append(this.poolName).toString());
                // Ordinal 0 maps to case 1 (parallel) and ordinal 1 maps to case 2 (alternative);
                // any other case loads nothing.
                switch (LoadStrategyIds.strategyIndexes[IntEnums.ordinal(this.loadStrategy)]) {
                    case 1:
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "context");
                        Log.i(this.logTag, "loadAd parallel strategy");
                        // Each unit gets its own coroutine, so three units mean three loads
                        // running at once.
                        for (AdUnit entry : entries) {
                            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParallelLoadTask((NativeAdUnit) entry, applicationContext, timeout, retries, null));
                        }
                        break;
                    case 2:
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "context");
                        Log.i(this.logTag, "loadAd alternative strategy");
                        // One task gets the whole pool rather than a single unit.
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlternativeLoadTask(this, applicationContext, timeout, retries, null));
                        break;
                    default:
                        break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                // This branch has no enabled check, so a disabled app-open pool still loads.
                if (getStatus() != AdState.Loading && getStatus() != AdState.Ready) {
                    canLoad = true;
                }
                if (!canLoad) {
                    Log.i(this.logTag, StringBuilders.of("loadAds: ").append(this.poolName).append(" is already loading or ready: status=").append(getStatus()).toString());
                    return;
                }
                Log.i(this.logTag, StringBuilders.of("loadAds: ").append(this.poolName).toString());
                switch (ModeValues.modeValues[IntEnums.ordinal(this.loadStrategy)]) {
                    case 1:
                        Log.i(this.logTag, "loadAdInParallel strategy");
                        for (AdUnit item : entries) {
                            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParallelLoadTask(retries, timeout, context, callback, (AppOpenAdUnit) item, null));
                        }
                        break;
                    case 2:
                        Log.i(this.logTag, "loadAdInAlternative strategy");
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlternativeLoadTask(this, context, timeout, retries, callback, null));
                        break;
                    default:
                        break;
                }
        }
    }

    /**
     * An earlier unit wins when several are Ready. When none is Ready and loadAd is true, a load
     * starts, but null is still returned because loading is asynchronous.
     */
    public final AdUnit findReadyAd(Activity context, boolean loadAd, AdEventListener callback) {
        AdUnit[] adUnits = this.adUnits;
        switch (this.poolType) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                if (this.enabled) {
                    for (AdUnit nativeAdUnit : (NativeAdUnit[]) adUnits) {
                        if (nativeAdUnit.state.getValue() == AdState.Ready) {
                            return nativeAdUnit;
                        }
                    }
                    if (loadAd) {
                        // Mask 14 leaves timeout, retries and callback at their defaults, so the
                        // caller's callback is not used here.
                        BaseAdPool.loadAds$default(this, context, 0L, 0, null, 14);
                    }
                }
                return null;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                for (AdUnit appOpenAdUnit : (AppOpenAdUnit[]) adUnits) {
                    if (appOpenAdUnit.state.getValue() == AdState.Ready) {
                        return appOpenAdUnit;
                    }
                }
                if (loadAd) {
                    // App-open loads use timeout 30000, 2 retries and the caller's callback.
                    loadAds(context, 30000L, 2, callback);
                }
                return null;
        }
    }

    /**
     * Returns null when the pool is disabled or no unit is Shown; the cast expects the array
     * supplied by the native constructor.
     */
    public final NativeAdUnit findShownAd() {
        if (!this.enabled) {
            return null;
        }
        for (NativeAdUnit nativeAdUnit : (NativeAdUnit[]) this.adUnits) {
            if (nativeAdUnit.state.getValue() == AdState.Shown) {
                return nativeAdUnit;
            }
        }
        return null;
    }

    /**
     * poolType 1 makes every branch cast units to AppOpenAdUnit.
     */
    public AdPool(AppOpenAdUnit[] adUnits, int loadStrategy, boolean enabled, CoroutineScope coroutineScope) {
        super(Arrays.copyOf(adUnits, adUnits.length), enabled, coroutineScope);
        this.poolType = 1;
        this.poolName = "app_open_manager";
        this.loadStrategy = loadStrategy;
        this.logTag = "ads_AppOpenAdPool";
    }

    /**
     * Defaults to strategy 2 on a new IO-dispatcher scope, whose SupervisorJob keeps one failed
     * load coroutine from cancelling the rest.
     */
    public AdPool(NativeAdUnit[] adUnits, String poolName, boolean enabled) {
        this(adUnits, poolName, 2, enabled, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    /**
     * Uses the same defaults as the native convenience constructor.
     */
    public AdPool(AppOpenAdUnit[] appOpenAdUnits, boolean enabled) {
        this(appOpenAdUnits, 2, enabled, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }
}
