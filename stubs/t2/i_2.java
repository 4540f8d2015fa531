// Stand-in for WorkManager's WorkProgressDao shared statements.
package t2;

import u1.j0_2;

public class i_2 {
    public i_2(j0_2 database, int kind) {
    }
}
