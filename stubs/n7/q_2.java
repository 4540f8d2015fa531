// Stand-in for gms tasks' Task (e = continueWith on an executor).
package n7;

import java.util.concurrent.Executor;

public class q_2 {
    public q_2 e(Executor executor, Object continuation) {
        return this;
    }
}
