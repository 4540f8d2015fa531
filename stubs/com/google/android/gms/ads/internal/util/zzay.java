// Stand-in for the GMA-internal URL opener helper (a = open url).
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public class zzay {
    public static void a(Context context, String url, boolean first, boolean second) {
    }
}
