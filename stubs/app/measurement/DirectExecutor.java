// Stand-in for the executor (Runnable::run) that MeasurementController hands to the platform MeasurementManager; kind tells the call sites apart.
package app.measurement;

import java.util.concurrent.Executor;

public class DirectExecutor implements Executor {
    public DirectExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
