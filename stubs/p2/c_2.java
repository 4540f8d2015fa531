// Stand-in for WorkManager's WorkConstraintsTracker (a = callback, c = lock, b = onConstraintNotMet).
package p2;

import java.util.List;

public class c_2 implements app.constraints.b_2 {
    public b_2 a;
    public final Object c = new Object();

    public void b(List ids) {
    }
}
