/*
 * Process-wide static state for the startup ad flow. It keeps the load and timeout jobs, the
 * splash pool that SplashAdLoadTask reads, a loading dialog, a screen class, failed and enabled
 * flags, timing values, and a state flow that starts at INIT.
 */
package app.ads;

import android.app.Dialog;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.ads.inters.IntersAdPool;

import kotlinx.coroutines.flow.StateFlowKt;

public final class StartupHolder {
    public static Job loadJob;
    public static Job timeoutJob;
    public static Class allowScreen;
    public static boolean failed;
    public static boolean enabled = true;
    public static Dialog loadingDialog = null;
    /**
     * Null until something assigns it. While it is null, SplashAdLoadTask loads nothing.
     */
    public static IntersAdPool splashPool = null;
    public static final CoroutineScope scope;
    public static final long pollIntervalMs = 1200L;
    public static long maxWaitMs = 23000L;
    public static long splashTimeoutMs = 15000L;
    /**
     * Holds one StartupState at a time and gives the latest one to each new collector.
     */
    public static final MutableStateFlow state = StateFlowKt.MutableStateFlow(StartupState.INIT);

    static {
        // Work launched in this scope runs on the IO dispatcher, under a SupervisorJob.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    }
}
