// Stand-in for datatransport's logging.Logging (w, getTag).
package logging;

public class Logging {
    public static void warn(String tag, String message, Object arg) {
    }

    public static String tag(String tag) {
        return null;
    }
}
