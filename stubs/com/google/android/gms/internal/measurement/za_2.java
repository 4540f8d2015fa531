// Stand-in for a gms measurement flag-group holder (b = its memoized supplier).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public class za_2 {
    public static Supplier b;
}
