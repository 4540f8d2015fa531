// Stand-in for FirebaseRemoteConfigClientException.
package remoteconfig;

public class ConfigClientException extends ConfigException {
    /**
     * Drops message and cause, unlike Firebase, which passes both on.
     */
    public ConfigClientException(String message, Throwable cause) {
    }
}
