// Stand-in for a gms measurement flag group (a).
package com.google.android.gms.internal.measurement;

public class r9_2 implements s9_2 {
    public Flag a;
}
