// Stand-in for a gms measurement flag-group interface.
package com.google.android.gms.internal.measurement;

public interface m9_2 {
}
