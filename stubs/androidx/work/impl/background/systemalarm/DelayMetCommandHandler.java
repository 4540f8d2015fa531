// Stand-in for WorkManager's DelayMetCommandHandler.
package androidx.work.impl.background.systemalarm;

import app.timer.TimeoutListener;

public class DelayMetCommandHandler implements TimeoutListener {
    public static String TAG;

    /**
     * This does nothing here, while WorkManager's handler stops the timed-out work.
     */
    public void onTimeLimitExceeded() {
    }
}
