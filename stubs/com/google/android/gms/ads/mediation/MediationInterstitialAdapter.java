/** Stand-in for the Google Mobile Ads SDK interface MediationInterstitialAdapter: the adapter type a mediation listener is told about. */
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
