// Stand-in for datatransport's SynchronizationGuard.
package a6;

public interface c_2 {
}
