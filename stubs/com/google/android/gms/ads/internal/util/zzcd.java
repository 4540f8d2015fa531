// Stand-in for the GMA-internal preference watch entry (zza = key to watched sub-keys).
package com.google.android.gms.ads.internal.util;

import java.util.Map;

public class zzcd {
    public Map zza;
}
