/** Stand-in for the Google Mobile Ads SDK's AbstractAdViewAdapter: the mediation adapter a listener is told about. */
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
}
