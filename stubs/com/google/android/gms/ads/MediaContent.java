/** Stand-in for the Google Mobile Ads SDK interface MediaContent: a native ad's media (the stand-in ad has none). */
package com.google.android.gms.ads;

public interface MediaContent {
}
