// Stand-in for datatransport's TransportScheduleCallback.
package transport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
