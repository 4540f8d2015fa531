// Stand-in for Firebase Remote Config's activate continuation (a SuccessContinuation lambda on FirebaseRemoteConfig).
package remoteconfig;

public class ActivationCallback {
    public ActivationCallback(ConfigClient client) {
    }
}
