// Stand-in for the gms measurement script's internal.platform module.
package com.google.android.gms.internal.measurement;

public class b_2 {
}
