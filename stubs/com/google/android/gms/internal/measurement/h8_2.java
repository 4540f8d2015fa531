// Stand-in for a gms measurement flag group (b).
package com.google.android.gms.internal.measurement;

public class h8_2 implements i8_2 {
    public Flag b;
}
