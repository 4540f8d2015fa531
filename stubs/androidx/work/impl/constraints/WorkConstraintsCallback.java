// Stand-in for WorkManager's WorkConstraintsCallback.
package androidx.work.impl.constraints;

import java.util.List;

public interface WorkConstraintsCallback {
    void onAllConstraintsNotMet(List workSpecIds);
}
