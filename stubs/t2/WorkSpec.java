// Stand-in for WorkManager's WorkSpec (a = id, j = constraints).
package t2;

public class WorkSpec {
    public String a;
    public Constraints j;

    // Stand-in for androidx.work.Constraints (a = requiredNetworkType, b = requiresCharging, d = requiresBatteryNotLow, e = requiresStorageNotLow).
    public static class Constraints {
        public k2.NetworkType a;
        public boolean b, d, e;
    }
}
