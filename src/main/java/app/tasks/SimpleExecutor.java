/*
 * Executor whose behaviour is fixed by kind. Kind 0 starts a new thread per task, kind 2 posts the
 * task to the TaskDispatcher singleton, and kind 3 or any other value runs it directly on the
 * calling thread.
 */
package app.tasks;

import java.util.concurrent.Executor;

import executors.TaskDispatcher;

public final class SimpleExecutor implements Executor {

    public final int kind;

    public SimpleExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                new Thread(runnable).start();
                break;
            case 2:
                TaskDispatcher.getInstance().post(runnable);
                break;
            case 3:
                runnable.run();
                break;
            default:
                runnable.run();
                break;
        }
    }
}
