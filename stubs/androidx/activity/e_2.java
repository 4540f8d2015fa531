// Stand-in for a library Runnable built with a kind number (here a gms task-queue job).
package androidx.activity;

public class e_2 implements Runnable {
    public e_2(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
