// Stand-in for the gms measurement script's control-flow value (return/break).
package com.google.android.gms.internal.measurement;

public class h_2 extends n_2 {
}
