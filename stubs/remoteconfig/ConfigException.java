// Stand-in for FirebaseRemoteConfigException.
package remoteconfig;

public class ConfigException extends Exception {
}
