// Stand-in for a gms measurement flag group (O, P).
package com.google.android.gms.internal.measurement;

public class g8_2 implements d8_2 {
    public Flag O;
    public Flag P;
}
