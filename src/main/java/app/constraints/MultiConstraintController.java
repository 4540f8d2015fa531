package app.constraints;

import android.content.Context;
import android.os.Build;

import k2.NetworkType;

import p2.NetworkState;

import r2.Trackers;

import t2.WorkSpec;

import app.executor.TaskExecutor;

/**
 * One controller for several constraint kinds, chosen by type. Types 2 and 3 receive a
 * NetworkState and all other types receive a Boolean.
 */
public final class MultiConstraintController extends ConstraintController {
    public final int type;

    public MultiConstraintController(Context context, TaskExecutor taskExecutor, int i10) {
        // The tracker must match the type: 1 uses b, 2 and 3 share c, 4 uses d, and any other
        // value uses a. A mismatch makes the casts in isConstrained throw ClassCastException.
        super(i10 == 1 ? (r2.b_2) Trackers.f(context, taskExecutor).b : (i10 == 2 || i10 == 3) ? (r2.f_2) Trackers.f(context, taskExecutor).c : i10 == 4 ? (r2.g_2) Trackers.f(context, taskExecutor).d : (r2.a_2) Trackers.f(context, taskExecutor).a);
        this.type = i10;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        switch (this.type) {
            case 0:
                return workSpec.j.b;
            case 1:
                return workSpec.j.d;
            case 2:
                return workSpec.j.a == NetworkType.CONNECTED;
            case 3:
                NetworkType networkType = workSpec.j.a;
                // Type 3 also accepts TEMPORARILY_UNMETERED, but only on API 30 and later.
                return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED);
            default:
                return workSpec.j.e;
        }
    }

    @Override
    public final boolean isConstrained(Object obj) {
        switch (this.type) {
            case 0:
                return isBooleanConstrained((Boolean) obj);
            case 1:
                return isBooleanConstrained((Boolean) obj);
            case 2:
                return isNetworkConstrained((NetworkState) obj);
            case 3:
                return isNetworkConstrained((NetworkState) obj);
            default:
                return isBooleanConstrained((Boolean) obj);
        }
    }

    /**
     * A false state means constrained. A null Boolean would throw on unboxing, but updateCallback
     * never passes null here.
     */
    public final boolean isBooleanConstrained(Boolean bool) {
        boolean booleanValue;
        switch (this.type) {
            case 0:
                booleanValue = bool;
                break;
            case 1:
                booleanValue = bool;
                break;
            default:
                booleanValue = bool;
                break;
        }
        return !booleanValue;
    }

    public final boolean isNetworkConstrained(NetworkState networkState) {
        switch (this.type) {
            case 2:
                if (Build.VERSION.SDK_INT >= 26) {
                    // On API 26 and later, type 2 needs both a and b set. Older releases check a
                    // alone.
                    return (networkState.a && networkState.b) ? false : true;
                }
                return !networkState.a;
            default:
                // Type 3 is constrained when a is unset or c is set.
                return !networkState.a || networkState.c;
        }
    }
}
