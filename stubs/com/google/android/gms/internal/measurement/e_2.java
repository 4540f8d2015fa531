// Stand-in for the gms measurement script array value (t = index iterator, m = element).
package com.google.android.gms.internal.measurement;

import java.util.Iterator;

public class e_2 extends n_2 {
    public Iterator t() {
        return null;
    }

    public n_2 m(int index) {
        return null;
    }
}
