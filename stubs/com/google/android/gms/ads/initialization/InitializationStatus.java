/** Stand-in for the Google Mobile Ads SDK interface InitializationStatus: what MobileAds.initialize reports (no adapters). */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
