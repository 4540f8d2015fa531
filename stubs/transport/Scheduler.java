// Stand-in for datatransport's Scheduler.
package transport;

public interface Scheduler {
}
