// Stand-in for gms tasks' zzw, the Task implementation (thenAsync = onSuccessTask on an executor).
package tasks;

import java.util.concurrent.Executor;

public class AsyncResultImpl extends AsyncResult {
    public AsyncResult thenAsync(Executor executor, Object continuation) {
        return null;
    }
}
