// Stand-in for datatransport's EventStore.
package y5;

public interface l_2 {
}
