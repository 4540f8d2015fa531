// Stand-in for a gms measurement flag-group interface.
package com.google.android.gms.internal.measurement;

public interface d8_2 {
}
