// Stand-in for WorkManager's WorkTimer.TimeLimitExceededListener.
package app.timer;

public interface TimeoutListener {
}
