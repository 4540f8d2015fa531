// Stand-in for the Firebase supplier whose getTask() gives the value for a TaskCompletionSource.
package suppliers;

public interface TaskSource {
    Object getTask();
}
