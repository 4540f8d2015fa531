// Stand-in for gms measurement's service core (V = check on worker, b = bundle for app, c = store, C = consent, d = app info, zzj = log).
package j7;

import android.os.Bundle;

public class l3_2 {
    public i_2 c;

    public static void n(Object component) {
    }

    public void V() {
    }

    public Bundle b(String appId) {
        return null;
    }

    public o1_2 C(String appId) {
        return null;
    }

    public AppInfo d(s3_2 app) {
        return null;
    }

    public MeasurementLog zzj() {
        return null;
    }

    // Stand-in for gms measurement's per-app info (g = app instance id).
    public static class AppInfo {
        public String g() {
            return null;
        }
    }
}
