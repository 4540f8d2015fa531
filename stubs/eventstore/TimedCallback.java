// Stand-in for the SQLiteEventStore lambda that reads the metrics time window (kind, now).
package eventstore;

public class TimedCallback implements StoreFunction {
    public TimedCallback(int kind, long now) {
    }

    public Object apply(Object obj) {
        return null;
    }
}
