// Stand-in for datatransport's SynchronizationGuard.CriticalSection (execute).
package sync;

public interface GuardedBlock {
    Object execute();
}
