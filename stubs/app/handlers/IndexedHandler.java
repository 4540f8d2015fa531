// Stand-in for the merged gms lambda class used as a Task continuation (kind 24: AppSetIdManager's fallback).
package app.handlers;

public class IndexedHandler {
    public IndexedHandler(int kind, Object owner) {
    }
}
