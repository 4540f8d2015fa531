// Stand-in for gms tasks' TaskCompletionSource (setResult / setException).
package async;

public class Completer {
    public void setResult(Object result) {
    }

    public void setException(Exception exception) {
    }
}
