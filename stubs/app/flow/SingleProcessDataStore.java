// Stand-in for androidx.datastore.core.SingleProcessDataStore: the suspend methods the Continuation frames resume, the downstream flow g, the active-files set j, its lock k and the file c().
package app.flow;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.coroutines.Continuation;

public class SingleProcessDataStore {
    public static final Set<String> j = new LinkedHashSet<>();
    public static final Object k = new Object();
    public final Downstream g = new Downstream();

    public static Object b(SingleProcessDataStore store, Object value, Continuation continuation) {
        return null;
    }

    public File c() {
        return null;
    }

    public Object d(Continuation continuation) {
        return null;
    }

    public Object e(Continuation continuation) {
        return null;
    }

    public Object f(Continuation continuation) {
        return null;
    }

    public Object g(Continuation continuation) {
        return null;
    }

    public Object h(Continuation continuation) {
        return null;
    }

    public Object i(Continuation continuation, Object first, Object second) {
        return null;
    }

    public Object j(Object value, Continuation continuation) {
        return null;
    }

    // Stand-in for the store's downstream MutableStateFlow (j = setValue).
    public static class Downstream {
        public void j(Object value) {
        }
    }
}
