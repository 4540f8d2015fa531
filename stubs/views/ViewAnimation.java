// Stand-in for androidx ViewPropertyAnimatorCompat (cancel, alpha, setListener).
package views;

public class ViewAnimation {
    public void cancel() {
    }

    public ViewAnimation alpha(float value) {
        return this;
    }

    public ViewAnimation setListener(Object listener) {
        return this;
    }
}
