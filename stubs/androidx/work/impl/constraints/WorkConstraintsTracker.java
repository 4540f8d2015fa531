// Stand-in for WorkManager's WorkConstraintsTracker.
package androidx.work.impl.constraints;

import java.util.List;

import app.constraints.OnConstraintUpdatedCallback;

public class WorkConstraintsTracker implements OnConstraintUpdatedCallback {
    public WorkConstraintsCallback callback;
    public final Object lock = new Object();

    /**
     * This is empty here, while WorkManager's tracker forwards the met work to its callback.
     */
    public void onConstraintMet(List workSpecIds) {
    }
}
