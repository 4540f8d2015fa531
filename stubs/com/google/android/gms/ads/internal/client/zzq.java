// Stand-in for the GMA-internal AdSizeParcel (zzd, zzi, zzh size-kind flags; zzf, zzc the two sizes).
package com.google.android.gms.ads.internal.client;

public class zzq {
    public boolean zzd, zzi, zzh;
    public int zzf, zzc;
}
