// Stand-in for firebase-components' Provider.
package providers;

public interface LazyValue {
    Object get();
}
