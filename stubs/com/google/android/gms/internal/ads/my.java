// Stand-in for the GMA-internal response callback (b = deliver).
package com.google.android.gms.internal.ads;

public class my {
    public void b(Object value) {
    }
}
