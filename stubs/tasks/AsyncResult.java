// Stand-in for gms tasks' Task (isOk = isSuccessful, value = getResult, error = getException).
package tasks;

public class AsyncResult {
    public boolean isOk() {
        return false;
    }

    public Object value() {
        return null;
    }

    public Exception error() {
        return null;
    }
}
