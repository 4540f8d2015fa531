package app.constraints;

import java.util.ArrayList;
import java.util.Collection;

import k2.Logger;

import t2.WorkSpec;

public abstract class ConstraintController {

    public final ArrayList matchingWorkSpecIds = new ArrayList();
    public final r2.d_2 tracker;
    public Object state;
    public b_2 listener;

    public ConstraintController(r2.d_2 constraintTracker) {
        this.tracker = constraintTracker;
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(Object obj);

    /**
     * Rebuilds the matching ids from scratch. With no matches the controller is handed to
     * tracker.b; otherwise it is registered with the tracker.
     */
    public final void replace(Collection collection) {
        this.matchingWorkSpecIds.clear();
        for (WorkSpec workSpec : (Collection<WorkSpec>) collection) {
            if (hasConstraint(workSpec)) {
                this.matchingWorkSpecIds.add(workSpec.a);
            }
        }
        if (this.matchingWorkSpecIds.isEmpty()) {
            this.tracker.b(this);
        } else {
            r2.d_2 constraintTracker = this.tracker;
            synchronized (constraintTracker.c) {
                // Only a first-time add enters this branch. The first listener overall reads the
                // initial state through a() and logs it before d() is called, and later listeners
                // reuse the cached e.
                if (constraintTracker.d.add(this)) {
                    if (constraintTracker.d.size() == 1) {
                        constraintTracker.e = constraintTracker.a();
                        Logger.c().a(r2.d_2.f, String.format("%s: initial state = %s", constraintTracker.getClass().getSimpleName(), constraintTracker.e));
                        constraintTracker.d();
                    }
                    Object obj = constraintTracker.e;
                    this.state = obj;
                    updateCallback(this.listener, obj);
                }
            }
        }
        // Runs even when the controller was already registered, so the listener always gets the
        // current state after replace.
        updateCallback(this.listener, this.state);
    }

    /**
     * Nothing is reported when there are no matching ids or no listener. A null state counts as
     * constrained. The live id list is passed, not a copy, and a later replace clears that same
     * list.
     */
    public final void updateCallback(b_2 constraintListener, Object obj) {
        if (this.matchingWorkSpecIds.isEmpty() || constraintListener == null) {
            return;
        }
        if (obj == null || isConstrained(obj)) {
            ArrayList arrayList = this.matchingWorkSpecIds;
            p2.c_2 constraintsTracker = (p2.c_2) constraintListener;
            synchronized (constraintsTracker.c) {
                p2.b_2 callback = constraintsTracker.a;
                if (callback != null) {
                    callback.c(arrayList);
                }
            }
            return;
        }
        ArrayList arrayList2 = this.matchingWorkSpecIds;
        ((p2.c_2) constraintListener).b(arrayList2);
    }
}
