/*
 * Requests the app set id from Google Play services through the ApiClient base. getAppSetIdInfo
 * first checks Play services availability. On success it dispatches a remote call built from
 * ApiCall; otherwise it returns a task that has already failed.
 */
package app.appset;

import android.content.Context;

import app.api.ApiSpec;
import app.apicall.ApiCall;
import app.apiclient.ApiClient;
import app.apiclient.ClientOptionDefaults;
import app.apiclient.ClientSettings;
import com.google.android.gms.common.api.ApiException;
import app.appsetid.AppSetIdSource;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import app.callbacks.IndexedCallback;
import app.clients.ClientBuilder;
import com.google.android.gms.tasks.Task;
import app.ui.target.ProviderFactory;
import app.util.RuntimeUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.nl1;

public final class AppSetClient extends ApiClient implements AppSetIdSource {
    public static final ApiSpec API = new ApiSpec("AppSet.API", new ClientBuilder(1), new ProviderFactory());
    public final Context context;
    public final GoogleApiAvailabilityLight availability;

    public AppSetClient(Context context, GoogleApiAvailabilityLight availability) {
        super(context, API, ClientOptionDefaults.none, ClientSettings.defaults);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task getAppSetIdInfo() {
        // Any result other than SUCCESS, including missing or outdated Play services, takes the
        // failure path below.
        if (this.availability.isGooglePlayServicesAvailable(this.context, 212800000) == ConnectionResult.SUCCESS) {
            ApiCall call = new ApiCall();
            call.features = new Feature[]{nl1.f};
            call.body = new IndexedCallback(29, this);
            call.autoResolvable = false;
            call.methodId = 27601;
            // The configured call is copied into a new ApiCall with its features, auto-resolve
            // flag and method id, and doCall runs that copy.
            return doCall(0, new ApiCall(call, (Feature[]) call.features, call.autoResolvable, call.methodId));
        }
        // The failure reaches callers through the task as an ApiException with API_NOT_CONNECTED;
        // nothing is thrown.
        return RuntimeUtils.failedTask(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, null, null)));
    }
}
