// Stand-in for the Firebase SDK class FirebaseRemoteConfig: fetch completes at once; values come from the local properties file named by -Dremoteconfig.file or $REMOTE_CONFIG_FILE, else "" / false / 0; never a network.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        return localValues().getProperty(key, "");
    }

    public boolean getBoolean(String key) {
        return getString(key).trim().matches("(?i)1|true|t|yes|y|on");
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    // Read on every call, so a test can write or switch the file at any time.
    private static Properties localValues() {
        Properties values = new Properties();
        String path = System.getProperty("remoteconfig.file", System.getenv("REMOTE_CONFIG_FILE"));
        if (path != null && new File(path).isFile()) {
            try (FileInputStream in = new FileInputStream(path)) {
                values.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return values;
    }
}
