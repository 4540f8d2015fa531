// Stand-in for FirebaseRemoteConfig (activatedConfigsCache, executor).
package remoteconfig;

import java.util.concurrent.Executor;

public class ConfigClient {
    public ConfigCache activatedStore;
    public Executor executor;
}
