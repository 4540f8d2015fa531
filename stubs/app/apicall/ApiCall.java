// Stand-in for gms TaskApiCall and its Builder (features, body, autoResolvable, methodId).
package app.apicall;

import com.google.android.gms.common.Feature;

public class ApiCall {
    public Object features;
    public Object body;
    public boolean autoResolvable;
    public int methodId;

    public ApiCall() {
    }

    public ApiCall(ApiCall builder, Feature[] features, boolean autoResolvable, int methodId) {
    }
}
