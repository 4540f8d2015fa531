// Stand-in for WorkManager's androidx.work.Logger (c() = get, a = debug, e = tagWithPrefix).
package k2;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger c() {
        return INSTANCE;
    }

    public static String e(String tag) {
        return tag;
    }

    public void a(String tag, String message, Throwable... throwables) {
    }
}
