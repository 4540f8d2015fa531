package app.language;

import android.widget.FrameLayout;

import com.pritevik.diabetesapp.ui.language.LanguageActivity;

import app.ads.AdState;

import app.ads.natives.NativeAdUnit;

import app.ads5.AdUnits;

import app.databinding.LanguageActivityBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs once per AdState value for the language screen. It loads the native ad a single time when
 * the state is Ready and shows it on every state except Shown.
 */
public final class LanguageAdSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object adState;

    public final LanguageActivity activity;

    public LanguageAdSuspendLambda(LanguageActivity languageActivity, Continuation completion) {
        super(2, completion);
        this.activity = languageActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each new state gets a fresh copy built by a and bound to that state, then the copy's
        // body o runs.
        LanguageAdSuspendLambda lambda = (LanguageAdSuspendLambda) create((AdState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        final LanguageAdSuspendLambda lambda = new LanguageAdSuspendLambda(this.activity, completion);
        lambda.adState = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        final AdState state = (AdState)this.adState;
        AdState ready = AdState.Ready;
        final LanguageActivity activity = this.activity;
        // The null check keeps a repeated Ready state from loading a second ad while one is held.
        if (state == ready && activity.nativeAd == null) {
            activity.nativeAd = (NativeAdUnit) AdUnits.nativeLanguagePool.findReadyAd(activity, true, null);
        }
        // Every state but Shown, including Ready, makes the progress view visible and calls showAd
        // again if an ad is held.
        if (state != AdState.Shown) {
            ((LanguageActivityBinding)activity.getBinding()).nativeContainer.setVisibility(0);
            final FrameLayout adNativeContainer = ((LanguageActivityBinding)activity.getBinding()).adsNativeContainer.contentLayout;
            Intrinsics.checkNotNullExpressionValue(adNativeContainer, "binding.adsNativeContainer.adNativeContainer");
            final NativeAdUnit nativeAd = activity.nativeAd;
            if (nativeAd != null) {
                nativeAd.showAd(adNativeContainer);
            }
        }
        return Unit.INSTANCE;
    }
}
