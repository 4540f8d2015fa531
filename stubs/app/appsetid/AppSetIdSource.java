// Stand-in for play-services-appset's AppSetIdClient.
package app.appsetid;

import com.google.android.gms.tasks.Task;

public interface AppSetIdSource {
    Task getAppSetIdInfo();
}
