// Stand-in for WorkManager's WorkConstraintsCallback (c = onAllConstraintsMet).
package p2;

import java.util.List;

public interface b_2 {
    void c(List ids);
}
