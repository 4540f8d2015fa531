/*
 * One controller class covers five constraint kinds, chosen by the int type: 0 charging, 1 battery
 * not low, 2 connected network, 3 unmetered network and 4 storage not low. The constructor picks
 * the matching shared tracker, and hasConstraint reads the matching WorkSpec field. isConstrained
 * casts the tracker state to Boolean or NetworkState and passes it to a helper that also switches
 * on type. The type is final, so every method switches on the same value for the life of the
 * controller.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.constraints.trackers.Trackers;

import androidx.work.impl.model.WorkSpec;

import app.executor.TaskExecutor;

public final class MultiConstraintController extends ConstraintController {
    /**
     * Only the values 0 to 4 have distinct meanings in the switches below.
     */
    public final int type;

    public MultiConstraintController(Context context, TaskExecutor taskExecutor, int type) {
        // The tracker must match the type: 1 uses batteryNotLowTracker, 2 and 3 share
        // networkStateTracker, 4 uses storageNotLowTracker, and any other value uses
        // batteryChargingTracker. A mismatch makes the casts in isConstrained throw
        // ClassCastException.
        super(type == 1 ? Trackers.getInstance(context, taskExecutor).batteryNotLowTracker : (type == 2 || type == 3) ? Trackers.getInstance(context, taskExecutor).networkStateTracker : type == 4 ? Trackers.getInstance(context, taskExecutor).storageNotLowTracker : Trackers.getInstance(context, taskExecutor).batteryChargingTracker);
        this.type = type;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        // A WorkSpec requiring CONNECTED matches type 2 only. One requiring UNMETERED matches type
        // 3 only.
        switch (this.type) {
            case 0:
                return workSpec.constraints.requiresCharging;
            case 1:
                return workSpec.constraints.requiresBatteryNotLow;
            case 2:
                return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
            case 3:
                NetworkType networkType = workSpec.constraints.requiredNetworkType;
                // TEMPORARILY_UNMETERED counts only on API 30 (R) and later. On earlier releases,
                // type 3 does not match such specs.
                return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && networkType == NetworkType.TEMPORARILY_UNMETERED);
            default:
                return workSpec.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final boolean isConstrained(Object state) {
        // updateCallback never passes null here. A null Boolean would throw NullPointerException
        // when the helper unboxes it.
        switch (this.type) {
            case 0:
                return isBooleanConstrained((Boolean) state);
            case 1:
                return isBooleanConstrained((Boolean) state);
            case 2:
                return isNetworkConstrained((NetworkState) state);
            case 3:
                return isNetworkConstrained((NetworkState) state);
            default:
                return isBooleanConstrained((Boolean) state);
        }
    }

    /**
     * All three branches take the same value, so the result is just the inverse. A state of true
     * (charging, battery fine or storage fine) means not constrained, and false means constrained.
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

    /**
     * For type 2 on API 26 and later, a network that is connected but not validated gives true, so
     * the work waits.
     */
    public final boolean isNetworkConstrained(NetworkState networkState) {
        switch (this.type) {
            case 2:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On API 26 and later, type 2 needs both isConnected and isValidated set. Older
                    // releases check isConnected alone.
                    return (networkState.isConnected && networkState.isValidated) ? false : true;
                }
                return !networkState.isConnected;
            default:
                // Type 3 is constrained when isConnected is unset or isMetered is set.
                return !networkState.isConnected || networkState.isMetered;
        }
    }
}
