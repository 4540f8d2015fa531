// Stand-in for a gms measurement phenotype flag (a = its value).
package com.google.android.gms.internal.measurement;

public class Flag {
    public Object a() {
        return null;
    }
}
