// Stand-in for a gms measurement script value that is evaluated again (o_2).
package com.google.android.gms.internal.measurement;

public class o_2 extends n_2 {
}
