// Stand-in for WorkManager's SerialExecutor (release = scheduleNext).
package app.tasks;

public class QueuedExecutor {
    public void release() {
    }
}
