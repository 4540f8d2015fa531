// Stand-in for the gms measurement feature-flag check (a = read the flag).
package com.google.android.gms.internal.measurement;

public class ga_2 {
    public static void a() {
    }
}
