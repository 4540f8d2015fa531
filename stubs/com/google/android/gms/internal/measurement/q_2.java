// Stand-in for a gms measurement script value that is evaluated again (q_2).
package com.google.android.gms.internal.measurement;

public class q_2 extends n_2 {
}
