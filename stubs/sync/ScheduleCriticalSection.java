// Stand-in for DefaultScheduler's critical section (kind 1: persist the event, then schedule its upload).
package sync;

public class ScheduleCriticalSection implements GuardedBlock {
    public ScheduleCriticalSection(int kind, Object scheduler, Object transportContext, Object event) {
    }

    @Override
    public Object execute() {
        return null;
    }
}
