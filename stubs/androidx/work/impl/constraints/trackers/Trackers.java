// Stand-in for WorkManager's Trackers.
package androidx.work.impl.constraints.trackers;

import android.content.Context;

import app.executor.TaskExecutor;

public class Trackers {
    public BatteryChargingTracker batteryChargingTracker;
    public BatteryNotLowTracker batteryNotLowTracker;
    public NetworkStateTracker networkStateTracker;
    public StorageNotLowTracker storageNotLowTracker;

    /**
     * This returns a fresh instance with every tracker null, unlike WorkManager's shared, filled
     * instance.
     */
    public static Trackers getInstance(Context context, TaskExecutor executor) {
        return new Trackers();
    }
}
