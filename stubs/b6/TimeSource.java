// Stand-in for datatransport's clock (WallTimeClock/UptimeClock, by kind).
package b6;

public class TimeSource {
    public TimeSource(int kind) {
    }
}
