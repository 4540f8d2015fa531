// Stand-in for gms measurement's persisted-config store (w = its SharedPreferences, h = config, zzj = log).
package j7;

import android.content.SharedPreferences;

public class r0_2 {
    public SharedPreferences w() {
        return null;
    }

    public Config h() {
        return null;
    }

    public MeasurementLog zzj() {
        return null;
    }

    // Stand-in for gms measurement's config (w = is the flag on for the app).
    public static class Config {
        public boolean w(String appId, Object flag) {
            return false;
        }
    }
}
