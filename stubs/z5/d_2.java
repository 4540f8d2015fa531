// Stand-in for datatransport's WorkScheduler.
package z5;

public interface d_2 {
}
