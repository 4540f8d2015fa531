/*
 * Keeps, for one constraint kind, the ids of WorkSpecs that carry that constraint, and tells a
 * listener whether the tracked state lets them run. Subclasses decide which specs carry the
 * constraint (hasConstraint) and whether a state value blocks them (isConstrained). replace fills
 * matchingWorkSpecIds and joins or leaves the shared ConstraintTracker. updateCallback then turns
 * the current state into onConstraintMet or onAllConstraintsNotMet on the listener. The listener
 * must be set before replace for any report to go out, and it must be a WorkConstraintsTracker.
 */
package app.constraints;

import java.util.ArrayList;
import java.util.Collection;

import androidx.work.Logger;

import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public abstract class ConstraintController {

    /**
     * Ids from the last collection passed to replace that pass hasConstraint. It is cleared at the
     * start of every replace, so old and new batches never mix. Whether it is empty decides both
     * tracker registration and whether updateCallback reports anything.
     */
    public final ArrayList matchingWorkSpecIds = new ArrayList();
    public final ConstraintTracker tracker;
    /**
     * Holds the state copied from the tracker on registration. It is null until then, and
     * updateCallback treats null as not met.
     */
    public Object state;
    /**
     * While this is null, updateCallback returns without reporting.
     */
    public OnConstraintUpdatedCallback listener;

    public ConstraintController(ConstraintTracker constraintTracker) {
        this.tracker = constraintTracker;
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    /**
     * Returns true when the given tracker state keeps the matching work from running.
     * updateCallback only calls it with a non-null state.
     */
    public abstract boolean isConstrained(Object state);

    /**
     * Rebuilds the matching ids from scratch. With no matches the controller is handed to
     * tracker.removeListener; otherwise it is registered with the tracker.
     */
    public final void replace(Collection collection) {
        this.matchingWorkSpecIds.clear();
        for (WorkSpec workSpec : (Collection<WorkSpec>) collection) {
            if (hasConstraint(workSpec)) {
                this.matchingWorkSpecIds.add(workSpec.id);
            }
        }
        if (this.matchingWorkSpecIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            ConstraintTracker constraintTracker = this.tracker;
            synchronized (constraintTracker.lock) {
                // Only a first-time add enters this branch. The first listener overall reads the
                // initial state through getInitialState() and logs it before startTracking() is
                // called, and later listeners reuse the cached currentState.
                if (constraintTracker.listeners.add(this)) {
                    if (constraintTracker.listeners.size() == 1) {
                        constraintTracker.currentState = constraintTracker.getInitialState();
                        Logger.get().debug(ConstraintTracker.TAG, String.format("%s: initial state = %s", constraintTracker.getClass().getSimpleName(), constraintTracker.currentState));
                        constraintTracker.startTracking();
                    }
                    Object currentState = constraintTracker.currentState;
                    this.state = currentState;
                    updateCallback(this.listener, currentState);
                }
            }
        }
        // Reports the stored state even when the add above was not new, so calling replace again
        // with the same tracker still refreshes the listener. On a first registration the listener
        // hears the same value a second time here.
        updateCallback(this.listener, this.state);
    }

    /**
     * With two matching ids and a non-null state that isConstrained rejects, onConstraintMet
     * receives both ids. A null state, or one that isConstrained accepts, sends both ids to
     * onAllConstraintsNotMet instead.
     */
    public final void updateCallback(OnConstraintUpdatedCallback constraintListener, Object currentState) {
        if (this.matchingWorkSpecIds.isEmpty() || constraintListener == null) {
            return;
        }
        if (currentState == null || isConstrained(currentState)) {
            ArrayList workSpecIds = this.matchingWorkSpecIds;
            // Any listener that is not a WorkConstraintsTracker fails this cast with
            // ClassCastException. The callback is read under that tracker's lock, and a null
            // callback drops the not-met report.
            WorkConstraintsTracker constraintsTracker = (WorkConstraintsTracker) constraintListener;
            synchronized (constraintsTracker.lock) {
                WorkConstraintsCallback callback = constraintsTracker.callback;
                if (callback != null) {
                    callback.onAllConstraintsNotMet(workSpecIds);
                }
            }
            return;
        }
        // Only reached with a non-null state that isConstrained rejects. The field's own list is
        // passed, not a copy.
        ArrayList workSpecIds = this.matchingWorkSpecIds;
        ((WorkConstraintsTracker) constraintListener).onConstraintMet(workSpecIds);
    }
}
