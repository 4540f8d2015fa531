package app.appset;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Holds the TaskCompletionSource that dispatchTransact completes, either with the id value or with an
 * ApiException.
 */
public final class AppSetIdCallbackAdapter extends AppSetIdCallbackStub {
    public final TaskCompletionSource callback;

    public AppSetIdCallbackAdapter(TaskCompletionSource callback) {
        this.callback = callback;
    }
}
