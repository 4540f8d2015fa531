package app.deferred;

/** Stand-in for a deferred value the completer reads once settled. */
public interface DeferredValue<T> {
    T get();
}
