// Stand-in for firebase-components' Deferred.DeferredHandler.
package providers;

public interface ValueCallback {
    void onValue(LazyValue value);
}
