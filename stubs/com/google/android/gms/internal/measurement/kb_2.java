// Stand-in for the gms measurement script's require function.
package com.google.android.gms.internal.measurement;

import androidx.lifecycle.e0_2;

public class kb_2 extends n_2 {
    public kb_2(e0_2 modules) {
    }
}
