// Stand-in for WorkManager's androidx.work.Logger (work-runtime is not on this build's classpath).
package androidx.work;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public static String tagWithPrefix(String tag) {
        return tag;
    }

    public void debug(String tag, String message, Throwable... throwables) {
    }
}
