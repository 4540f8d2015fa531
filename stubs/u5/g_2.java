// Stand-in for datatransport's TransportBackend.
package u5;

public interface g_2 {
}
