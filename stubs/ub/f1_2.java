// Stand-in for kotlinx.coroutines' JobSupport under its shrunk name (P = invokeOnCompletion).
package ub;

public class f1_2 implements w0_2 {
    public void P(boolean onCancelling, boolean invokeImmediately, Object handler) {
    }
}
