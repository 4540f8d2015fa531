// Stand-in for the GMA-internal client callback base whose zze(error) AdsUrlOpener overrides.
package com.google.android.gms.ads.internal.client;

public class zzcz {
    public void zze(zze error) {
    }
}
