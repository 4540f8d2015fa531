// Stand-in for datatransport's time.Clock (now = getTime).
package time;

public interface Clock {
    long now();
}
