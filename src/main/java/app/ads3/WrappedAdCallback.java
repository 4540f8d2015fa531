/*
 * Adapts AdEventListener events to two uses, chosen by kind. Every override tests for kind 0
 * first. For kind 0, events go to the optional delegate, clicks and impressions are logged under
 * the pool's name, and the pool reloads after each impression. Other kinds call the superclass
 * method and, for dismissal or failure, open the InfoModel detail screen. The two-argument
 * onPaidEvent tests for kind 1 instead, so a kind other than 0 or 1 only null-checks there.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ads.AdEventListener;
import app.ads.BaseAdPool;
import app.ads.natives.AdPool;
import app.analytics.Analytics;
import app.analytics.AnalyticsManager;
import app.glucose.model.InfoModel;
import com.pritevik.diabetesapp.ui.main.info.InfoView;
import com.pritevik.diabetesapp.ui.main.info_detail.InfoDetailActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * The kind field selects one of two behaviours. Kind 0: payload is an AdPool, target an Activity
 * and callback an optional AdEventListener delegate; events are logged and forwarded. Any other kind:
 * callback is an InfoView, payload a View and target an InfoModel; onAdDismissed, onAdFailedToShow
 * and onAdFailedToLoad start an activity built from the InfoModel. Fields are cast per kind, so a
 * mismatched constructor call fails with ClassCastException on the first event.
 */
public final class WrappedAdCallback extends AdEventListener {
    public final Object callback;
    public final Object payload;
    public final Object target;
    public final int kind;

    /**
     * Kind 0 logs "<poolName>_clicked" before forwarding, so a pool named "native" logs
     * "native_clicked" even when no delegate is set. Other kinds skip the null check and only call
     * the superclass.
     */
    @Override // AdEventListener
    public final void onAdClicked(String adUnitId) {
        int i = this.kind;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            AnalyticsManager.logEvent(((AdPool) this.payload).poolName + "_clicked");
            AdEventListener delegate = (AdEventListener) this.callback;
            if (delegate != null) {
                delegate.onAdClicked(adUnitId);
                return;
            }
            return;
        } else {
            super.onAdClicked(adUnitId);
        }
    }

    /**
     * Kind 0 only forwards; unlike clicks and impressions, dismissal logs no analytics event.
     */
    @Override // AdEventListener
    public final void onAdDismissed(String adUnitId) {
        int i = this.kind;
        Object obj = this.callback;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            AdEventListener delegate = (AdEventListener) obj;
            if (delegate != null) {
                delegate.onAdDismissed(adUnitId);
                return;
            }
            return;
        }
        // The null check runs before the superclass call, so a null id throws before any
        // navigation happens.
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        super.onAdDismissed(adUnitId);
        // The activity is started from the InfoView's context, but the intent is built with the
        // payload view's context. onAdDismissed, onAdFailedToShow and onAdFailedToLoad share this
        // code, so any of the three starts it.
        InfoView infoView = (InfoView) obj;
        Context context = infoView.getContext();
        Context context2 = ((View) this.payload).getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "it.context");
        // Runs after super.onAdDismissed, so the base handling finishes before the new activity is
        // started.
        context.startActivity(InfoDetailActivity.newIntent(context2, (InfoModel) this.target));
    }

    /**
     * Both the id and the error are null-checked on either branch; kind 0 passes the same error
     * object on to its delegate.
     */
    @Override // AdEventListener
    public final void onAdFailedToShow(String adUnitId, AdError adError) {
        int i = this.kind;
        Object obj = this.callback;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            Intrinsics.checkNotNullParameter(adError, "error");
            AdEventListener delegate = (AdEventListener) obj;
            if (delegate != null) {
                delegate.onAdFailedToShow(adUnitId, adError);
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(adError, "error");
        // The rest matches onAdDismissed, so a failure to show still leads to the detail screen.
        super.onAdFailedToShow(adUnitId, adError);
        InfoView infoView = (InfoView) obj;
        Context context = infoView.getContext();
        Context context2 = ((View) this.payload).getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "it.context");
        context.startActivity(InfoDetailActivity.newIntent(context2, (InfoModel) this.target));
    }

    /**
     * Receives the LoadAdError that AppOpenLoadCallback reports, typed here as its AdError
     * supertype.
     */
    @Override // AdEventListener
    public final void onAdFailedToLoad(String adUnitId, AdError adError) {
        int i = this.kind;
        Object obj = this.callback;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            Intrinsics.checkNotNullParameter(adError, "error");
            AdEventListener delegate = (AdEventListener) obj;
            if (delegate != null) {
                delegate.onAdFailedToLoad(adUnitId, adError);
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(adError, "error");
        // As with a failure to show, a failed load still opens the detail screen after the
        // superclass call.
        super.onAdFailedToLoad(adUnitId, adError);
        InfoView infoView = (InfoView) obj;
        Context context = infoView.getContext();
        Context context2 = ((View) this.payload).getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "it.context");
        context.startActivity(InfoDetailActivity.newIntent(context2, (InfoModel) this.target));
    }

    /**
     * For kind 0, "<poolName>_impression" is logged before forwarding.
     */
    @Override // AdEventListener
    public final void onAdImpression(String adUnitId) {
        int i = this.kind;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            AdPool pool = (AdPool) this.payload;
            AnalyticsManager.logEvent(pool.poolName + "_impression");
            AdEventListener delegate = (AdEventListener) this.callback;
            if (delegate != null) {
                delegate.onAdImpression(adUnitId);
            }
            // Runs whether or not a delegate is set, and after forwarding, so the delegate sees
            // the impression before the refill starts. The same delegate, possibly null, is passed
            // on to loadAds.
            BaseAdPool.loadAds$default(pool, (Activity) this.target, 0L, 0, delegate, 6);
        } else {
            // Other kinds log nothing here; only the superclass runs.
            super.onAdImpression(adUnitId);
        }
    }

    /**
     * Kind 0 forwards the value unchanged and does no logging of its own.
     */
    @Override // AdEventListener
    public final void onPaidEvent(AdValue adValue) {
        int i = this.kind;
        Object obj = this.callback;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(adValue, "value");
            AdEventListener delegate = (AdEventListener) obj;
            if (delegate != null) {
                delegate.onPaidEvent(adValue);
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(adValue, "value");
        super.onPaidEvent(adValue);
        // Reports without response info. The two-argument onPaidEvent reports the same value with
        // response info, but only for kind 1.
        Analytics.logAdImpression("IntersInfo", "YOUR_INTERS_INFO_AD_UNIT_ID", adValue, null);
    }

    /**
     * Only kind 1 logs here, with response info. Kind 0 only null-checks, so its delegate never
     * receives this two-argument variant.
     */
    @Override // AdEventListener
    public final void onPaidEvent(AdValue adValue, ResponseInfo responseInfo) {
        int i = this.kind;
        if (i == 1) {
            Intrinsics.checkNotNullParameter(adValue, "value");
            super.onPaidEvent(adValue);
            Analytics.logAdImpression("IntersInfo", "YOUR_INTERS_INFO_AD_UNIT_ID", adValue, responseInfo);
            return;
        }
        Intrinsics.checkNotNullParameter(adValue, "value");
    }

    /**
     * Other kinds skip the null check on adUnitId and only call the superclass.
     */
    @Override // AdEventListener
    public final void onAdShowed(String adUnitId) {
        int i = this.kind;
        Object obj = this.callback;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            AdEventListener delegate = (AdEventListener) obj;
            if (delegate != null) {
                delegate.onAdShowed(adUnitId);
                return;
            }
            return;
        }
        super.onAdShowed(adUnitId);
    }

    /**
     * Other kinds do nothing at all here, not even the superclass call.
     */
    @Override // AdEventListener
    public final void onAdFinished() {
        int i = this.kind;
        Object obj = this.callback;
        if (i == 0) {
            AdEventListener delegate = (AdEventListener) obj;
            if (delegate != null) {
                delegate.onAdFinished();
                return;
            }
            return;
        }
    }

    /**
     * The four values are stored as given; nothing is checked or cast until the first event
     * arrives.
     */
    public WrappedAdCallback(int kind, Object callback, Object payload, Object target) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
        this.target = target;
    }
}
