// Stand-in for a gms measurement flag group (d).
package com.google.android.gms.internal.measurement;

public class y8_2 implements v8_2 {
    public Flag d;
}
