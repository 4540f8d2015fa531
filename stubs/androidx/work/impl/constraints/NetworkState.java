// Stand-in for WorkManager's NetworkState.
package androidx.work.impl.constraints;

public class NetworkState {
    public boolean isConnected, isValidated, isMetered, isNotRoaming;
}
