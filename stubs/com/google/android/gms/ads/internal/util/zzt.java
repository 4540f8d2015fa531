// Stand-in for the GMA-internal util class (zzK = alert dialog builder, zzU = open a URI).
package com.google.android.gms.ads.internal.util;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;

public class zzt {
    public static AlertDialog.Builder zzK(Context context) {
        return new AlertDialog.Builder(context);
    }

    public static void zzU(Context context, Uri uri) {
    }
}
