// Stand-in for kotlinx.coroutines' CoroutineScope under its shrunk name (l = coroutineContext, p = get by key).
package ub;

import kotlinx.coroutines.CoroutineScope;

public interface v_2 extends CoroutineScope {
    default Context l() {
        return null;
    }

    // Stand-in for kotlin's CoroutineContext under its shrunk name.
    interface Context {
        Object p(Object key);
    }
}
