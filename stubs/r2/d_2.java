// Stand-in for WorkManager's ConstraintTracker (c = lock, d = listeners, e = currentState, a = getInitialState, b = removeListener, d() = startTracking).
package r2;

import java.util.LinkedHashSet;
import java.util.Set;

public class d_2 {
    public static String f;
    public final Object c = new Object();
    public final Set<Object> d = new LinkedHashSet<>();
    public Object e;

    public Object a() {
        return null;
    }

    public void b(Object listener) {
    }

    public void d() {
    }
}
