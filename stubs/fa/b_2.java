package fa;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Firebase Remote Config under the shrunk name the code calls: c = getInstance, e = getString, b = getBoolean. */
public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 c() {
        return INSTANCE;
    }

    public String e(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }

    public boolean b(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }
}
