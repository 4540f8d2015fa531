// Stand-in for the library executor singleton that SimpleExecutor kind 2 posts to (getInstance, post).
package executors;

public class TaskDispatcher {
    private static final TaskDispatcher INSTANCE = new TaskDispatcher();

    public static TaskDispatcher getInstance() {
        return INSTANCE;
    }

    public void post(Runnable runnable) {
    }
}
