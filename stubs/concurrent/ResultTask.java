// Stand-in for gms tasks' zzw (the Task that Tasks.call completes).
package concurrent;

public class ResultTask {
    public void setResult(Object result) {
    }

    public void setError(Exception error) {
    }
}
