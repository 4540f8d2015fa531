// Stand-in for the gms/Firebase thread factory settings (priority and StrictMode policy).
package concurrent;

import android.os.StrictMode;

public class ThreadConfig {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
