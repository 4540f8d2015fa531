// Stand-in for datatransport's BackendRegistry.
package transport;

public interface BackendRegistry {
    TransportBackend get(String backendName);
}
