// Stand-in for WorkManager's androidx.work.NetworkType.
package androidx.work;

public enum NetworkType {
    CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
