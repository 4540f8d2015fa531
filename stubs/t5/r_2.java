// Stand-in for datatransport's TransportRuntime (only its class name is used, for the logger).
package t5;

public class r_2 {
}
