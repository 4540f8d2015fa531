// Stand-in for a gms measurement flag group (a).
package com.google.android.gms.internal.measurement;

public class l9_2 implements m9_2 {
    public Flag a;
}
