// Stand-in for the Google Mobile Ads internal interface zzbv (no members are called).
package com.google.android.gms.ads.internal.util;

public interface zzbv {
}
