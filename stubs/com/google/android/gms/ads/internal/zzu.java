// Stand-in for the GMA-internal service locator (zzp = util, zzo().c() = the shared prefs holder, zzG = set flag); it hands back itself for the chained calls.
package com.google.android.gms.ads.internal;

public class zzu {
    private static final zzu INSTANCE = new zzu();

    public static Object zzp() {
        return null;
    }

    public static zzu zzo() {
        return INSTANCE;
    }

    public zzu c() {
        return this;
    }

    public void zzG(boolean value) {
    }
}
