// Stand-in for WorkManager's NetworkStateTracker.
package r2;

public class f_2 extends d_2 {
}
