// Stand-in for gms TaskCompletionSource (setResult, setFailure = setException).
package app.tasks;

public class ResultSource {
    public void setResult(Object result) {
    }

    public void setFailure(Exception error) {
    }
}
