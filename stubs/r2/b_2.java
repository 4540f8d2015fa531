// Stand-in for WorkManager's BatteryNotLowTracker.
package r2;

public class b_2 extends d_2 {
}
