// Stand-in for WorkManager's NetworkState (a = connected, b = validated, c = metered, d = notRoaming).
package p2;

public class NetworkState {
    public boolean a, b, c, d;
}
