// Stand-in for WorkManager's BatteryChargingTracker.
package androidx.work.impl.constraints.trackers;

public class BatteryChargingTracker extends ConstraintTracker {
}
