// Stand-in for play-services-appset's AppSetIdClient.
package app.appsetid;

import app.tasks.PendingTask;

public interface AppSetIdSource {
    PendingTask getAppSetIdInfo();
}
