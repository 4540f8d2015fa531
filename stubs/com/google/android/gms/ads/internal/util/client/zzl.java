// Stand-in for the GMA-internal string response listener (zzg = onResponse).
package com.google.android.gms.ads.internal.util.client;

public class zzl {
    public void zzg(String response) {
    }
}
