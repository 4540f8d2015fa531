// Stand-in for WorkManager's WorkTimer thread factory.
package app.timer;

import java.util.concurrent.ThreadFactory;

public class WorkTimerThreadFactory implements ThreadFactory {
    public WorkTimerThreadFactory(Object timer) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // This gives an unnamed thread, while WorkManager's factory names each thread.
        return new Thread(runnable);
    }
}
