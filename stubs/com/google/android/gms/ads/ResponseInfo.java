/** Stand-in for the Google Mobile Ads SDK class ResponseInfo: an empty response description of a loaded ad. */
package com.google.android.gms.ads;

public final class ResponseInfo {
}
