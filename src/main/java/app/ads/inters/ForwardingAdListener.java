/*
 * Decorates an AdEventListener for one interstitial unit shown by an IntersAdPool. The pool,
 * activity and unit captured at show time drive the extra work that runs alongside forwarding.
 * IntersAdPool.show creates it only when asked to wrap, so the reload and revenue logging apply
 * only to those shows.
 */
package app.ads.inters;

import android.app.Activity;

import app.analytics.AnalyticsManager;

import com.fenvano.ads.openapp.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdEventListener;
import app.ads.BaseAdPool;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a caller's listener for one shown unit. Every callback is forwarded only when the wrapped
 * listener is non-null; onAdImpression also reloads the pool and onPaidEvent also logs the paid value.
 */
public final class ForwardingAdListener extends AdEventListener {
    /**
     * The shown unit; only its loaded ad is read, to find the ad unit id for revenue logging.
     */
    public final IntersAdUnit $unit;
    /**
     * May be null; the callbacks then still run their extra steps but forward nothing.
     */
    public final AdEventListener $listener;
    /**
     * The activity and the pool used for the reload on impression.
     */
    public final Activity $activity;
    public final IntersAdPool this$0;

    public ForwardingAdListener(AdEventListener listener, IntersAdPool intersAdPool, Activity activity, IntersAdUnit intersAdUnit) {
        this.$listener = listener;
        this.this$0 = intersAdPool;
        this.$activity = activity;
        this.$unit = intersAdUnit;
    }

    /**
     * Clicking turns off the app-open resume once before forwarding, even when there is no wrapped
     * listener.
     */
    @Override
    public final void onAdClicked(String adUnitId) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        AppOpenManager.disableAppOpenResumeOnce();
        AdEventListener listener = this.$listener;
        if (listener != null) {
            listener.onAdClicked(adUnitId);
        }
    }

    @Override
    public final void onAdDismissed(String adUnitId) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        AdEventListener listener = this.$listener;
        if (listener != null) {
            listener.onAdDismissed(adUnitId);
        }
    }

    @Override
    public final void onAdFailedToShow(String adUnitId, AdError adError) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(adError, "error");
        AdEventListener listener = this.$listener;
        if (listener != null) {
            listener.onAdFailedToShow(adUnitId, adError);
        }
    }

    @Override
    public final void onAdFailedToLoad(String adUnitId, AdError adError) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(adError, "error");
        AdEventListener listener = this.$listener;
        if (listener != null) {
            listener.onAdFailedToLoad(adUnitId, adError);
        }
    }

    @Override
    public final void onAdImpression(String adUnitId) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        AdEventListener listener = this.$listener;
        if (listener != null) {
            listener.onAdImpression(adUnitId);
        }
        IntersAdPool intersAdPool = this.this$0;
        Activity activity = this.$activity;
        Intrinsics.checkNotNullExpressionValue(activity, "it");
        // The reload happens after forwarding and even when the wrapped listener is null. It uses
        // the activity the unit was shown on and no listener: the shown ad's flow already went on,
        // so a failed reload must not run it again.
        BaseAdPool.loadAds$default(intersAdPool, activity, 0L, 0, null, 6);
    }

    /**
     * The unit id comes from the unit's loaded ad at the time of the event. It falls back to an
     * empty string when the ad or its id is null, so revenue is still logged.
     */
    @Override
    public final void onPaidEvent(AdValue adValue, ResponseInfo responseInfo) {
        Intrinsics.checkNotNullParameter(adValue, "value");
        AdEventListener listener = this.$listener;
        if (listener != null) {
            listener.onPaidEvent(adValue, responseInfo);
        }
        InterstitialAd interstitialAd = (InterstitialAd) this.$unit.ad;
        String adUnitId;
        if (interstitialAd == null || (adUnitId = interstitialAd.getAdUnitId()) == null) {
            adUnitId = "";
        }
        int precisionType = adValue.getPrecisionType();
        long valueMicros = adValue.getValueMicros();
        String currencyCode = adValue.getCurrencyCode();
        Intrinsics.checkNotNullExpressionValue(currencyCode, "value.currencyCode");
        AnalyticsManager.logCustomRoas(precisionType, valueMicros, adUnitId, currencyCode);
    }

    @Override
    public final void onAdShowed(String adUnitId) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        AdEventListener listener = this.$listener;
        if (listener != null) {
            listener.onAdShowed(adUnitId);
        }
    }

    /**
     * Unlike the other callbacks, this one has no id to check and only forwards.
     */
    @Override
    public final void onAdFinished() {
        AdEventListener listener = this.$listener;
        if (listener != null) {
            listener.onAdFinished();
        }
    }
}
