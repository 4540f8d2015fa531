// Stand-in for Volley's Response as GMA repackages it (result, cache entry).
package com.google.android.gms.internal.ads;

public class h_2 {
    public h_2(Object result, Object cacheEntry) {
    }
}
