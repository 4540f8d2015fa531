package app.language;

import android.widget.FrameLayout;

import bb.g_2;

import com.pritevik.diabetesapp.ui.language.LanguageActivity;

import app.ads.AdState;

import app.ads2.NativeAdUnit;

import app.ads5.AdUnits;

import app.databinding.LanguageActivityBinding;

import eb.d_2;

import gb.f_2;

import kb.p_2;

import pa.s_2;

/**
 * Runs once per AdState value for the language screen. It loads the native ad a single time when
 * the state is Ready and shows it on every state except Shown.
 */
public final class LanguageAdSuspendLambda extends f_2 implements p_2 {
    public Object adState;

    public final LanguageActivity activity;

    public LanguageAdSuspendLambda(LanguageActivity languageActivity, d_2 completion) {
        super(2, completion);
        this.activity = languageActivity;
    }

    @Override // kb.p_2
    public final Object f(Object obj, Object obj2) {
        // Each new state gets a fresh copy built by a and bound to that state, then the copy's
        // body o runs.
        LanguageAdSuspendLambda lambda = (LanguageAdSuspendLambda) a((AdState) obj, (d_2) obj2);
        g_2 unit = g_2.a;
        lambda.o(unit);
        return unit;
    }

    @Override
    public final d_2 a(final Object value, final d_2 completion) {
        final LanguageAdSuspendLambda lambda = new LanguageAdSuspendLambda(this.activity, completion);
        lambda.adState = value;
        return lambda;
    }

    @Override
    public final Object o(Object o) {
        s_2.Z(o);
        final AdState state = (AdState)this.adState;
        AdState ready = AdState.Ready;
        final LanguageActivity activity = this.activity;
        // The null check keeps a repeated Ready state from loading a second ad while one is held.
        if (state == ready && activity.nativeAd == null) {
            activity.nativeAd = (NativeAdUnit) AdUnits.nativeLanguagePool.loadAd(activity, true, null);
        }
        // Every state but Shown, including Ready, makes the progress view visible and calls showAd
        // again if an ad is held.
        if (state != AdState.Shown) {
            ((LanguageActivityBinding)activity.getBinding()).adsProgress.setVisibility(0);
            final FrameLayout adNativeContainer = ((LanguageActivityBinding)activity.getBinding()).adsNativeContainer.adNativeContainer;
            s_2.q("binding.adsNativeContainer.adNativeContainer", adNativeContainer);
            final NativeAdUnit nativeAd = activity.nativeAd;
            if (nativeAd != null) {
                nativeAd.showAd(adNativeContainer);
            }
        }
        return g_2.a;
    }
}
