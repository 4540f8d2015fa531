// Stand-in for WorkManager's ConstraintTracker.
package androidx.work.impl.constraints.trackers;

import java.util.LinkedHashSet;
import java.util.Set;

public class ConstraintTracker {
    public static String TAG;
    public final Object lock = new Object();
    public final Set<Object> listeners = new LinkedHashSet<>();
    public Object currentState;

    public Object getInitialState() {
        return null;
    }

    /**
     * This leaves the listeners unchanged, unlike WorkManager's tracker, which removes the
     * listener.
     */
    public void removeListener(Object listener) {
    }

    public void startTracking() {
    }
}
