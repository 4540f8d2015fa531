// Stand-in for Firebase Remote Config's ConfigCacheClient (put).
package remoteconfig;

import realtime.ConfigContainer;

import tasks.AsyncResultImpl;

public class ConfigCache {
    public AsyncResultImpl put(ConfigContainer container) {
        return null;
    }
}
