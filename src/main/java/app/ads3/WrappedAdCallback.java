package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ads.BaseAdPool;
import app.ads2.AdPool;
import app.analytics.AnalyticsManager;
import app.glucose.model.InfoModel;
import com.pritevik.diabetesapp.ui.main.info.InfoView;
import com.pritevik.diabetesapp.ui.main.info_detail.InfoDetailActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.internal.ads.fv1;
import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * The kind field selects one of two behaviours. Kind 0: payload is an AdPool, target an Activity
 * and callback an optional n4_2 delegate; events are logged and forwarded. Any other kind:
 * callback is an InfoView, payload a View and target an InfoModel; b, c and d start an activity
 * built from the InfoModel. Fields are cast per kind, so a mismatched constructor call fails with
 * ClassCastException on the first event.
 */
public final class WrappedAdCallback extends n4_2 {
    public final Object callback;
    public final Object payload;
    public final Object target;
    public final int kind;

    @Override // com.google.android.gms.internal.measurement.n4_2
    public final void a(String adUnitId) {
        int i = this.kind;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            FirebaseAnalytics firebaseAnalytics = AnalyticsManager.analytics;
            // The event name is the pool name plus a suffix, e.g. pool "home" logs "home_clicked".
            AnalyticsManager.logEvent(((AdPool) this.payload).poolName + "_clicked");
            n4_2 delegate = (n4_2) this.callback;
            // The delegate may be null, in which case events are only logged.
            if (delegate != null) {
                delegate.a(adUnitId);
                return;
            }
            return;
        } else {
            super.a(adUnitId);
        }
    }

    @Override // com.google.android.gms.internal.measurement.n4_2
    public final void b(String adUnitId) {
        int i = this.kind;
        Object obj = this.callback;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            n4_2 delegate = (n4_2) obj;
            if (delegate != null) {
                delegate.b(adUnitId);
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        super.b(adUnitId);
        // The activity is started from the InfoView's context, but the intent is built with the
        // payload view's context. b, c and d share this code, so any of the three starts it.
        InfoView infoView = (InfoView) obj;
        Context context = infoView.getContext();
        int marker = InfoDetailActivity.initMarker;
        Context context2 = ((View) this.payload).getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "it.context");
        context.startActivity(fv1.b(context2, (InfoModel) this.target));
    }

    @Override // com.google.android.gms.internal.measurement.n4_2
    public final void c(String adUnitId, AdError adError) {
        int i = this.kind;
        Object obj = this.callback;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            Intrinsics.checkNotNullParameter(adError, "error");
            n4_2 delegate = (n4_2) obj;
            if (delegate != null) {
                delegate.c(adUnitId, adError);
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(adError, "error");
        super.c(adUnitId, adError);
        InfoView infoView = (InfoView) obj;
        Context context = infoView.getContext();
        int marker = InfoDetailActivity.initMarker;
        Context context2 = ((View) this.payload).getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "it.context");
        context.startActivity(fv1.b(context2, (InfoModel) this.target));
    }

    @Override // com.google.android.gms.internal.measurement.n4_2
    public final void d(String adUnitId, AdError adError) {
        int i = this.kind;
        Object obj = this.callback;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            Intrinsics.checkNotNullParameter(adError, "error");
            n4_2 delegate = (n4_2) obj;
            if (delegate != null) {
                delegate.d(adUnitId, adError);
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(adError, "error");
        super.d(adUnitId, adError);
        InfoView infoView = (InfoView) obj;
        Context context = infoView.getContext();
        int marker = InfoDetailActivity.initMarker;
        Context context2 = ((View) this.payload).getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "it.context");
        context.startActivity(fv1.b(context2, (InfoModel) this.target));
    }

    @Override // com.google.android.gms.internal.measurement.n4_2
    public final void e(String adUnitId) {
        int i = this.kind;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            FirebaseAnalytics firebaseAnalytics = AnalyticsManager.analytics;
            AdPool pool = (AdPool) this.payload;
            AnalyticsManager.logEvent(pool.poolName + "_impression");
            n4_2 delegate = (n4_2) this.callback;
            if (delegate != null) {
                delegate.e(adUnitId);
            }
            // Runs after the delegate call, whether or not a delegate exists. Each impression
            // therefore reloads the pool, passing the same delegate.
            BaseAdPool.loadAds$default(pool, (Activity) this.target, 0L, 0, delegate, 6);
        } else {
            super.e(adUnitId);
        }
    }

    @Override // com.google.android.gms.internal.measurement.n4_2
    public final void f(AdValue adValue) {
        int i = this.kind;
        Object obj = this.callback;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(adValue, "value");
            n4_2 delegate = (n4_2) obj;
            if (delegate != null) {
                delegate.f(adValue);
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(adValue, "value");
        super.f(adValue);
        // Reports without response info. g reports the same value with response info, but only for
        // kind 1.
        b6_2.m("IntersInfo", "YOUR_INTERS_INFO_AD_UNIT_ID", adValue, null);
    }

    @Override // com.google.android.gms.internal.measurement.n4_2
    public final void g(AdValue adValue, ResponseInfo responseInfo) {
        int i = this.kind;
        // Here kind is matched against 1 exactly, while the other methods test for 0. Kind 0 and
        // every other kind only check the value.
        if (i == 1) {
            Intrinsics.checkNotNullParameter(adValue, "value");
            super.f(adValue);
            b6_2.m("IntersInfo", "YOUR_INTERS_INFO_AD_UNIT_ID", adValue, responseInfo);
            return;
        }
        Intrinsics.checkNotNullParameter(adValue, "value");
    }

    @Override // com.google.android.gms.internal.measurement.n4_2
    public final void h(String adUnitId) {
        int i = this.kind;
        Object obj = this.callback;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            n4_2 delegate = (n4_2) obj;
            if (delegate != null) {
                delegate.h(adUnitId);
                return;
            }
            return;
        }
        super.h(adUnitId);
    }

    @Override // com.google.android.gms.internal.measurement.n4_2
    public final void n() {
        int i = this.kind;
        Object obj = this.callback;
        // For kinds other than 0 this does nothing, not even the super call.
        if (i == 0) {
            n4_2 delegate = (n4_2) obj;
            if (delegate != null) {
                delegate.n();
                return;
            }
            return;
        }
    }

    /**
     * kind picks the branch in every method; see the class comment for what each kind expects in
     * the other arguments.
     */
    public WrappedAdCallback(int kind, Object callback, Object payload, Object target) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
        this.target = target;
    }
}
