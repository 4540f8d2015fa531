// Stand-in for WorkManager's Trackers (f = getInstance; a battery charging, b battery not low, c network, d storage).
package r2;

import android.content.Context;

import app.executor.TaskExecutor;

public class Trackers {
    public a_2 a;
    public b_2 b;
    public f_2 c;
    public g_2 d;

    public static Trackers f(Context context, TaskExecutor executor) {
        return new Trackers();
    }
}
