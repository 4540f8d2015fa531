package app.ads;

import android.app.Dialog;

import coroutines.Dispatchers;
import coroutines.Job;

import flows.MutableStateFlow;

import flowutils.FlowUtils;

import app.ads.inters.IntersAdPool;

import intrinsics.Intrinsics;

import scopes.ContextScope;

import scoping.ScopeFactory;

import stateflows.StateFlows;

public final class StartupHolder {
    public static Job primaryJob;
    public static Job secondaryJob;
    public static Class activityClass;
    public static boolean enabled = true;
    public static Dialog loadingDialog = null;
    public static IntersAdPool scheduler = null;
    public static final ContextScope scope;
    public static final long pollIntervalMs = 1200L;
    public static long maxWaitMs = 23000L;
    public static long splashTimeoutMs = 15000L;
    /**
     * Shared startup state, starting at INIT in every process.
     */
    public static final MutableStateFlow state = StateFlows.create(StartupState.INIT);

    static {
        // Work launched in this scope runs on the IO dispatcher, combined with the context from
        // FlowUtils.
        scope = ScopeFactory.create(Intrinsics.plus(Dispatchers.IO, FlowUtils.context()));
    }
}
