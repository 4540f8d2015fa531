/** Stand-in for the Google Mobile Ads SDK interface MediationInterstitialListener: an adapter's opened and closed events. */
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdOpened(MediationInterstitialAdapter adapter);

    void onAdClosed(MediationInterstitialAdapter adapter);
}
