package app.constraints;

import android.content.Context;
import android.os.Build;

import k2.Logger;
import k2.NetworkType;

import p2.NetworkState;

import r2.Trackers;

import t2.WorkSpec;

import app.executor.TaskExecutor;

public final class NetworkNotRoamingController extends ConstraintController {
    public static final String TAG = Logger.e("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super((r2.f_2) Trackers.f(context, taskExecutor).c);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.j.a == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        // Below API 24 roaming is not checked and only field a decides, as the logged message
        // says.
        if (Build.VERSION.SDK_INT < 24) {
            Logger.c().a(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.", new Throwable[0]);
            return !networkState.a;
        }
        // From API 24 the work is held back unless both a and d are set.
        return !networkState.a || !networkState.d;
    }
}
