// Stand-in for gms Task (continueOn = continueWithTask(Executor, Continuation)).
package app.tasks;

import java.util.concurrent.Executor;

public class PendingTask {
    public PendingTask continueOn(Executor executor, Object continuation) {
        return this;
    }
}
