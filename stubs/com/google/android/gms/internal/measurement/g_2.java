// Stand-in for the gms measurement script number value.
package com.google.android.gms.internal.measurement;

public class g_2 extends n_2 {
    public g_2(Double value) {
    }
}
