// Stand-in for Volley's NetworkResponse as GMA repackages it (b = data, c = headers).
package com.google.android.gms.internal.ads;

import java.util.Map;

public class a9_2 {
    public byte[] b;
    public Map c;
}
