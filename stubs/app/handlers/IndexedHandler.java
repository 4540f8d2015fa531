// Stand-in for a gms lambda used as a Task continuation (kind 24: AppSetIdManager's fallback).
package app.handlers;

public class IndexedHandler {
    public IndexedHandler(int kind, Object owner) {
    }
}
