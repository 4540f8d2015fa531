// Stand-in for gms TaskExecutors (defaultRunner).
package app.tasks;

import java.util.concurrent.Executor;

public final class TaskRunners {
    public static Executor defaultRunner;
}
