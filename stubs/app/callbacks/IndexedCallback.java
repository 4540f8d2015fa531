// Stand-in for a gms lambda used as the TaskApiCall body (kind 29: the AppSet remote call).
package app.callbacks;

public class IndexedCallback {
    public IndexedCallback(int kind, Object owner) {
    }
}
