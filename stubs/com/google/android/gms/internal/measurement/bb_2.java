// Stand-in for a gms measurement flag group (a).
package com.google.android.gms.internal.measurement;

public class bb_2 implements cb_2 {
    public Flag a;
}
