// Stand-in for datatransport's TransportBackend.
package transport;

public interface TransportBackend {
    TransportEvent decorate(TransportEvent event);
}
