// Stand-in for datatransport's Dagger provider interface (get).
package v5;

public interface ValueProvider {
    Object get();
}
