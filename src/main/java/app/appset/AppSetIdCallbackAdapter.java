package app.appset;

import app.tasks.ResultSource;

/**
 * Holds the ResultSource that dispatchTransact completes, either with the id value or with a
 * ApiException.
 */
public final class AppSetIdCallbackAdapter extends AppSetIdCallbackStub {
    public final ResultSource callback;

    public AppSetIdCallbackAdapter(ResultSource callback) {
        this.callback = callback;
    }
}
