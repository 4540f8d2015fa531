// Stand-in for the gms feature table class (f = the AppSet feature).
package com.google.android.gms.internal.ads;

import com.google.android.gms.common.Feature;

public class nl1 {
    public static Feature f;
}
