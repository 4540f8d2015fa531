// Stand-in for gms tasks' Task implementation (f = continueWithTask, k = onSuccessTask on an executor).
package n7;

import java.util.concurrent.Executor;

public class i_2 extends q_2 {
    public q_2 f(Executor executor, Object continuation) {
        return this;
    }

    public q_2 k(Executor executor, Object continuation) {
        return this;
    }
}
