// Stand-in for WorkManager's androidx.work.NetworkType.
package k2;

public enum NetworkType {
    CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
