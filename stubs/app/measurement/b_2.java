// Stand-in for the merged executor lambda (Runnable::run) handed to the platform MeasurementManager.
package app.measurement;

import java.util.concurrent.Executor;

public class b_2 implements Executor {
    public b_2(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
