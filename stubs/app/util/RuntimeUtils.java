// Stand-in for gms Tasks.forException.
package app.util;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RuntimeUtils {
    public static Task failedTask(Exception error) {
        return Tasks.forException(error);
    }
}
