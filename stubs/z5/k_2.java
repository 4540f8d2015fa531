// Stand-in for datatransport's SQLiteEventStore as a SynchronizationGuard (i = runCriticalSection).
package z5;

public class k_2 implements a6.c_2 {
    public Object i(Object criticalSection) {
        return null;
    }
}
