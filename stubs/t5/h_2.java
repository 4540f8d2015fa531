// Stand-in for datatransport's EventInternal.
package t5;

public class h_2 {
}
