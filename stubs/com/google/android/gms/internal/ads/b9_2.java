// Stand-in for Volley's Request as GMA repackages it (a = parseNetworkResponse, b = deliverResponse, zzl = getHeaders, zzx = getBody).
package com.google.android.gms.internal.ads;

import java.util.Map;

public abstract class b9_2 {
    public b9_2(int method, String url, Object errorListener) {
    }

    public abstract h_2 a(a9_2 response);

    public abstract void b(Object response);

    public abstract Map zzl();

    public abstract byte[] zzx();
}
