// Stand-in for datatransport's WorkScheduler-side Scheduler interface.
package x5;

public interface c_2 {
}
