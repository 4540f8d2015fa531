// Stand-in for WorkTimer's thread factory.
package l0;

import java.util.concurrent.ThreadFactory;

public class j_2 implements ThreadFactory {
    public j_2(Object timer) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
