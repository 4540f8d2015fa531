// Stand-in for the gms feature table class (f = the AppSet feature).
package com.google.android.gms.internal.ads;

import app.availability.FeatureInfo;

public class nl1 {
    public static FeatureInfo f;
}
