// Stand-in for the gms measurement service whose static a(Intent) handles an intent.
package com.google.android.gms.internal.measurement;

import android.content.Intent;

public class h1_2 {
    public static void a(Intent intent) {
    }
}
