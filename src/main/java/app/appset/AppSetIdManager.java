/*
 * Entry point for the app set id. It owns an AppSetClient and a process-wide AppSetIdStore, and
 * routes each client result through IndexedHandler on the main thread.
 */
package app.appset;

import android.content.Context;

import app.appsetid.AppSetIdSource;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import app.handlers.IndexedHandler;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public final class AppSetIdManager implements AppSetIdSource {
    public final AppSetClient client;
    public final AppSetIdStore sharedStore;

    public AppSetIdManager(Context context) {
        GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();
        this.client = new AppSetClient(context, availability);
        AppSetIdStore store;
        // The class lock ensures only the first manager creates the store. Later managers reuse
        // it, and it is always built from the application context.
        synchronized (AppSetIdStore.class) {
            if (AppSetIdStore.instance == null) {
                AppSetIdStore.instance = new AppSetIdStore(context.getApplicationContext());
            }
            store = AppSetIdStore.instance;
        }
        this.sharedStore = store;
    }

    @Override
    public final Task getAppSetIdInfo() {
        Task task = this.client.getAppSetIdInfo();
        IndexedHandler handler = new IndexedHandler(24, this);
        // The returned task is the continuation run on the main thread, not the client's own
        // task.
        return task.continueWithTask(TaskExecutors.MAIN_THREAD, handler);
    }
}
