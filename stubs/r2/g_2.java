// Stand-in for WorkManager's StorageNotLowTracker.
package r2;

public class g_2 extends d_2 {
}
