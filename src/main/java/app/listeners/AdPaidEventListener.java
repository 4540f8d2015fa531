package app.listeners;

import app.ads.AdEventListener;
import app.ads.AdUnit;
import app.analytics.AnalyticsManager;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Paid-event listener of a full-screen ad (kind 0 an InterstitialAd, 16 an AppOpenAd): hands the
 * value to the listener; an app-open value is also reported as custom_roas under the unit's id.
 */
public final class AdPaidEventListener implements OnPaidEventListener {
    public final AdEventListener listener;
    public final Object ad;
    public final AdUnit unit;
    public final int kind;

    public AdPaidEventListener(AdEventListener listener, Object ad, AdUnit unit, int kind) {
        this.listener = listener;
        this.ad = ad;
        this.unit = unit;
        this.kind = kind;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        if (listener != null) {
            ResponseInfo responseInfo = kind == 0 ? ((InterstitialAd) ad).getResponseInfo() : ((AppOpenAd) ad).getResponseInfo();
            listener.onPaidEvent(adValue, responseInfo);
        }
        // An interstitial's custom_roas comes from its pool's show wrapper (ForwardingAdListener.onPaidEvent).
        if (kind == 16) {
            AnalyticsManager.logCustomRoas(adValue.getPrecisionType(), adValue.getValueMicros(), unit.id, adValue.getCurrencyCode());
        }
    }
}
