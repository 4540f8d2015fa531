// Stand-in for gms measurement's log (zzj()); F and x are its level writers.
package j7;

public class MeasurementLog {
    public Sink F;
    public Sink x;

    // Stand-in for one gms measurement log level writer.
    public static class Sink {
        public void b(String message) {
        }

        public void c(String message, Object value) {
        }
    }
}
