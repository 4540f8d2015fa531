// Stand-in for gms ApiException.
package app.apiclient;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public StatusException(Status status) {
    }
}
