// Stand-in for the gms measurement service host whose scheduler runs tasks (getScheduler().runTask).
package measurement;

public class MeasurementHost {
    public Scheduler getScheduler() {
        return new Scheduler();
    }

    // Stand-in for the gms measurement worker scheduler.
    public static class Scheduler {
        public void runTask(Runnable runnable) {
        }
    }
}
