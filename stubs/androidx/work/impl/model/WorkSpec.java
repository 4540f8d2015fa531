// Stand-in for WorkManager's WorkSpec (id, constraints).
package androidx.work.impl.model;

import androidx.work.NetworkType;

public class WorkSpec {
    public String id;
    public Constraints constraints;

    // Stand-in for androidx.work.Constraints.
    public static class Constraints {
        public NetworkType requiredNetworkType;
        public boolean requiresCharging, requiresBatteryNotLow, requiresStorageNotLow;
    }
}
