// Stand-in for WorkManager's DelayMetCommandHandler (B = TAG, f = onTimeLimitExceeded).
package n2;

import app.timer.TimeoutListener;

public class e_2 implements TimeoutListener {
    public static String B;

    public void f() {
    }
}
