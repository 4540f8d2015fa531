/** Stand-in for the Google Mobile Ads SDK class LoadAdError: the AdError a failed load reports. */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
