// Stand-in for datatransport's DefaultScheduler (store = eventStore, workScheduler).
package dispatch;

public class EventDispatcher {
    public Object store;
    public Object workScheduler;
}
