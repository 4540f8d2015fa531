// Stand-in for the GMA copy of Volley's HttpHeaderParser: the cache-entry parse the app.ads.internal request copy calls.
package com.google.android.gms.internal.ads;

public final class HttpHeaderParser {
    public static Object parseCacheHeaders(a9_2 response) {
        return null;
    }
}
