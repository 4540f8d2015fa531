// Stand-in for gms GoogleApi (doCall = doRead/doWrite with a TaskApiCall).
package app.apiclient;

import android.content.Context;

import app.api.ApiSpec;
import app.apicall.ApiCall;
import com.google.android.gms.tasks.Task;

public class ApiClient {
    public ApiClient(Context context, ApiSpec api, Object options, Object settings) {
    }

    public Task doCall(int method, ApiCall call) {
        return null;
    }
}
