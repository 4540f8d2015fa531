// Stand-in for the GMA-internal AdErrorParcel (zzb = message).
package com.google.android.gms.ads.internal.client;

public class zze {
    public String zzb;
}
