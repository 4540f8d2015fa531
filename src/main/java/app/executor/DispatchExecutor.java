/*
 * Adapts three kinds of target to the Executor interface, with the mode set at construction
 * choosing how each command is dispatched. Mode 0 posts the command to a handler, mode 1 wraps the
 * command and passes it to another executor, and any other mode runs it through a measurement
 * host's scheduler.
 */
package app.executor;

import handler.HandlerHolder;

import measurement.MeasurementHost;

import java.util.concurrent.Executor;

import task.RunnableWrapper;

public final class DispatchExecutor implements Executor {
    // 按 mode 决定 target 的类型及分发方式
    public final Object target;
    public final int mode;

    @Override
    public void execute( Runnable command) {
        switch (mode) {
            case 0:

                ((HandlerHolder) target).handler.post(command);
                break;
            case 1:

                ((Executor) target).execute(new RunnableWrapper(command));
                break;
            // Every mode other than 0 or 1 assumes the target is a MeasurementHost, so a
            // mismatched target fails here with ClassCastException.
            default:
                MeasurementHost host = (MeasurementHost) target;
                host.getScheduler().runTask(command);
                break;
        }
    }

    public DispatchExecutor(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

}
