// Stand-in for datatransport's SQLiteEventStore.Function (apply).
package eventstore;

public interface StoreFunction {
    Object apply(Object obj);
}
