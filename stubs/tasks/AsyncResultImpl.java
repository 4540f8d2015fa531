// Stand-in for the gms Task that ConfigCache.put returns (thenAsync chains the activation step on an executor).
package tasks;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class AsyncResultImpl {
    public Task thenAsync(Executor executor, Object continuation) {
        return null;
    }
}
