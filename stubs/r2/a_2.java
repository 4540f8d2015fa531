// Stand-in for WorkManager's BatteryChargingTracker.
package r2;

public class a_2 extends d_2 {
}
