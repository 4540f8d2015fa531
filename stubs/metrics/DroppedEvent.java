// Stand-in for datatransport's LogEventDropped (count, reason).
package metrics;

public class DroppedEvent {
    public DroppedEvent(long count, DropReason reason) {
    }
}
