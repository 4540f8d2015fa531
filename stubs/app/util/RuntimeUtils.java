// Stand-in for gms Tasks.forException.
package app.util;

import app.tasks.PendingTask;

public final class RuntimeUtils {
    public static PendingTask failedTask(Exception error) {
        return new PendingTask();
    }
}
