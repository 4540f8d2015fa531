// Stand-in for WorkManager's SystemForegroundService (work-runtime is not on this build's classpath).
package androidx.work.impl.foreground;

import android.app.Service;

public abstract class SystemForegroundService extends Service {
}
