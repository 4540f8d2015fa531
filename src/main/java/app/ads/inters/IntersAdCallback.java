/*
 * Turns the Google Mobile Ads full-screen callbacks for one shown ad into AdEventListener calls
 * and ad-unit updates, or into MediationInterstitialListener calls. Each override switches on
 * kind. Kinds 0 and 1 update the unit first: kind 0 records the dismiss time, and both set Shown
 * on impression. They then tell the listener using the unit's id, skipping the listener when it is
 * null. Kind 2 forwards only dismiss and show to the mediation listener, with the adapter as the
 * source. IntersAdUnit.showAd installs a fresh kind 0 instance just before it calls show().
 */
package app.ads.inters;

import android.util.Log;

import app.ads.AdEventListener;
import app.ads.AdState;
import app.ads.AdUnit;
import app.ads3.AppOpenAdUnit;

import com.fenvano.ads.openapp.AppOpenManager;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * Adapts full-screen ad events according to kind, which fixes how owner and delegate are cast.
 * Kinds 0 and 1 treat owner as an AdEventListener listener and delegate as an ad unit. Kind 2 treats owner as
 * the adapter and delegate as the mediation listener.
 */
public final class IntersAdCallback extends FullScreenContentCallback
{
    // 0 and 1 wrap an ad unit with its listener, 2 forwards to a mediation listener
    public final int kind;
    public final Object owner;
    public final Object delegate;

    /**
     * Keeps kind exactly as given, so the delegate must match it. Each kind 0 branch casts
     * delegate to IntersAdUnit and each kind 1 branch casts it to AppOpenAdUnit, so any other
     * kind/delegate pairing throws ClassCastException.
     */
    public IntersAdCallback( AdEventListener listener, AdUnit adUnit,
                             int kind)
    {
        super();
        this.kind = kind;
        this.owner = listener;
        this.delegate = adUnit;
    }

    /**
     * Sets kind to 2, so every callback takes the default branch. The adapter stored as owner is
     * passed back to the mediation listener as the source.
     */
    public IntersAdCallback( AbstractAdViewAdapter adapter, MediationInterstitialListener listener)
    {
        super();
        this.kind = 2;
        this.owner = adapter;
        this.delegate = listener;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        switch( kind) {
            case 0: {
                super.onAdClicked();
                AdEventListener listener = (AdEventListener) owner;
                // The cast runs whether or not listener is null, so a null listener still needs a
                // matching delegate.
                IntersAdUnit intersAdUnit = (IntersAdUnit) delegate;
                if (listener != null) {
                    listener.onAdClicked(intersAdUnit.adUnitId);
                }
                // Runs after the listener and also when the listener is null. Only the kind 0 path
                // makes this call.
                AppOpenManager.disableAppOpenResumeOnce();
                return;
            }
            case 1: {
                super.onAdClicked();
                AdEventListener listener = ( AdEventListener) owner;
                AppOpenAdUnit appOpenAdUnit = ( AppOpenAdUnit) delegate;
                if( listener != null) {
                    listener.onAdClicked( appOpenAdUnit.adUnitId);
                }
                return;
            }
            // Kind 2 reports clicks to no mediation listener; it only runs the superclass method.
            default: {
                super.onAdClicked();
                return;
            }
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch( kind) {
            case 0: {
                super.onAdDismissedFullScreenContent();
                IntersAdUnit intersAdUnit = (IntersAdUnit) delegate;
                // The dismiss time is stored before the listener hears of it. A show started from
                // onAdDismissed() therefore already sees the new time and is held back by minIntervalMs.
                intersAdUnit.lastDismissTime = System.currentTimeMillis();
                AdEventListener listener = (AdEventListener) owner;
                if (listener != null) {
                    listener.onAdDismissed(intersAdUnit.adUnitId);
                }
                return;
            }
            case 1: {
                // No dismiss time is recorded for app-open units, unlike kind 0.
                super.onAdDismissedFullScreenContent();

                AdEventListener listener = ( AdEventListener) owner;
                AppOpenAdUnit appOpenAdUnit = ( AppOpenAdUnit) delegate;
                if( listener != null) {
                    listener.onAdDismissed( appOpenAdUnit.adUnitId);
                }
                return;
            }
            default: {
                ((MediationInterstitialListener) delegate).onAdClosed((AbstractAdViewAdapter) owner);
                return;
            }
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch( kind) {
            case 0: {
                Log.i("@@@XXX", "ads_IntersAdUnit onAdFailedToShowFullScreenContent");
                super.onAdFailedToShowFullScreenContent(adError);
                AdEventListener listener = (AdEventListener) owner;
                IntersAdUnit intersAdUnit = (IntersAdUnit) delegate;
                if (listener != null) {
                    // onAdFinished() always comes before the event-specific call, on failure here and on show
                    // below. IntersAdUnit.showAd's error paths keep the same order.
                    listener.onAdFinished();
                }
                if (listener != null) {
                    listener.onAdFailedToShow(intersAdUnit.adUnitId, adError);
                }
                return;
            }
            case 1: {
                super.onAdFailedToShowFullScreenContent(adError);
                AdEventListener listener = ( AdEventListener) owner;
                AppOpenAdUnit appOpenAdUnit = ( AppOpenAdUnit) delegate;
                if( listener != null) {
                    listener.onAdFinished();
                }
                if( listener != null) {
                    listener.onAdFailedToShow( appOpenAdUnit.adUnitId, adError);
                }
                return;
            }
            // Kind 2 passes show failures to no mediation listener.
            default: {
                super.onAdFailedToShowFullScreenContent(adError);
                return;
            }
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        switch( kind) {
            case 0: {
                super.onAdImpression();
                IntersAdUnit intersAdUnit = (IntersAdUnit) delegate;
                // The state changes at impression rather than at onAdShowedFullScreenContent, and
                // before the listener hears of it.
                intersAdUnit.state.setValue(AdState.Shown);
                AdEventListener listener = (AdEventListener) owner;
                if (listener != null) {
                    listener.onAdImpression(intersAdUnit.adUnitId);
                }
                return;
            }
            case 1: {
                super.onAdImpression();

                AppOpenAdUnit appOpenAdUnit = ( AppOpenAdUnit) delegate;
                appOpenAdUnit.state.setValue(AdState.Shown);
                AdEventListener listener = ( AdEventListener) owner;
                if( listener != null) {
                    listener.onAdImpression( appOpenAdUnit.adUnitId);
                }
                return;
            }
            default: {
                super.onAdImpression();
                return;
            }
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch( kind) {
            case 0: {
                super.onAdShowedFullScreenContent();
                AdEventListener listener = (AdEventListener) owner;
                IntersAdUnit intersAdUnit = (IntersAdUnit) delegate;
                if (listener != null) {
                    // The listener gets onAdFinished() when the ad appears, before onAdShowed().
                    // onAdDismissed() arrives later, from onAdDismissedFullScreenContent.
                    listener.onAdFinished();
                }
                if (listener != null) {
                    listener.onAdShowed(intersAdUnit.adUnitId);
                }
                return;
            }
            case 1: {
                super.onAdShowedFullScreenContent();
                AdEventListener listener = ( AdEventListener) owner;
                AppOpenAdUnit appOpenAdUnit = ( AppOpenAdUnit) delegate;
                if( listener != null) {
                    listener.onAdFinished();
                }
                if( listener != null) {
                    listener.onAdShowed( appOpenAdUnit.adUnitId);
                }
                return;
            }
            default: {
                ((MediationInterstitialListener) delegate).onAdOpened((AbstractAdViewAdapter) owner);
                return;
            }
        }
    }
}
