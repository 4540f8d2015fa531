// Stand-in for the gms measurement script statement type.
package com.google.android.gms.internal.measurement;

public class h4_2 {
}
