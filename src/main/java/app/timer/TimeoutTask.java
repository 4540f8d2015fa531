/*
 * Runnable that WorkTimer schedules for one work id. When it fires, it removes that id's entries
 * from the timer's maps under the timer's lock and tells the listener the time limit has passed,
 * unless stopTimer removed the entries first.
 */
package app.timer;

import androidx.work.Logger;
import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

public final class TimeoutTask implements Runnable {

    public final WorkTimer timer;
    public final String workSpecId;

    public TimeoutTask(
            WorkTimer workTimer,
            String workSpecId) {
        this.timer = workTimer;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        // This is the same lock WorkTimer uses, so a firing cannot interleave with startTimer or
        // stopTimer.
        synchronized (this.timer.lock) {
            TimeoutTask task = timer.timerTasks.remove(workSpecId);

            if (task != null) {
                TimeoutListener listener =
                        timer.listeners.remove(workSpecId);
                if (listener != null) {
                    // The listener must be a DelayMetCommandHandler; any other TimeoutListener
                    // throws ClassCastException here.
                    DelayMetCommandHandler handler = (DelayMetCommandHandler) listener;
                    Logger.get().debug(DelayMetCommandHandler.TAG, String.format("Exceeded time limits on execution for %s", workSpecId));
                    handler.onTimeLimitExceeded();
                }
            } else {
                Logger.get().debug(
                        "WrkTimerRunnable",
                        String.format("Timer with %s is already marked as complete.",
                                workSpecId));
            }
        }
    }
}
