// Stand-in for datatransport's TransportScheduleCallback (e = onSchedule).
package q5;

public interface g_2 {
    void e(Exception error);
}
