/*
 * Enforces a time limit for each work id. startTimer records a TimeoutTask and a listener under
 * the id and schedules the task on a single-thread executor, and stopTimer removes both entries.
 * The maps are touched only while holding lock, which TimeoutTask also takes when it fires.
 */
package app.timer;

import androidx.work.Logger;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

final public class WorkTimer {

    public static final String TAG;

    static {
        TAG = Logger.tagWithPrefix("WorkTimer");
    }

    public final Object lock;
    public final ScheduledExecutorService executor;
    public final HashMap<String, TimeoutTask> timerTasks;
    public final HashMap<String, TimeoutListener> listeners;

    public WorkTimer() {
        ThreadFactory threadFactory = new WorkTimerThreadFactory(this);
        this.timerTasks = new HashMap<>();
        this.listeners = new HashMap<>();
        this.lock = new Object();
        this.executor =
                Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    public final void startTimer(
            String workSpecId,
            TimeoutListener listener) {
        synchronized (this.lock) {
            Logger.get().debug(TAG, String.format("Starting timer for %s", workSpecId));
            // Any earlier entry for the id is cleared first, so each id has at most one task and
            // one listener in the maps.
            this.stopTimer(workSpecId);
            TimeoutTask task = new TimeoutTask(this, workSpecId);
            this.timerTasks.put(workSpecId, task);
            this.listeners.put(workSpecId, listener);
            // 600000 ms is ten minutes.
            this.executor.schedule(task, 600000L, TimeUnit.MILLISECONDS);
        }
    }

    public final void stopTimer(String workSpecId) {
        synchronized (this.lock) {
            // The scheduled run is not cancelled; when it fires, TimeoutTask finds no entry and
            // only logs.
            TimeoutTask task = this.timerTasks.remove(workSpecId);
            if (task != null) {
                Logger.get().debug(TAG, String.format("Stopping timer for %s", workSpecId));
                this.listeners.remove(workSpecId);
            }
        }
    }
}
