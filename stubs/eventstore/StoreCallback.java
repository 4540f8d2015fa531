// Stand-in for a SQLiteEventStore lambda used as a cursor function (built with the store and a kind).
package eventstore;

public class StoreCallback implements StoreFunction {
    public StoreCallback(EventStore store, int kind) {
    }

    public Object apply(Object obj) {
        return null;
    }
}
