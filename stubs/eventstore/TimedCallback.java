// Stand-in for the R8-merged SQLiteEventStore lambda class that reads the metrics time window (kind, now).
package eventstore;

public class TimedCallback implements StoreFunction {
    public TimedCallback(int kind, long now) {
    }

    public Object apply(Object obj) {
        return null;
    }
}
