// Stand-in for the gms measurement script value type (j = the undefined value).
package com.google.android.gms.internal.measurement;

public class n_2 {
    public static n_2 j;
}
