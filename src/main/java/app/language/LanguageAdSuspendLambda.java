/*
 * Reacts to each ad state delivered to the language screen by filling and showing its native ad
 * slot. invoke builds a copy through create that holds the new state, then runs that copy's
 * invokeSuspend. When the state is Ready and the activity holds no ad yet, it takes a ready ad
 * from AdUnits.nativeLanguagePool. For any state but Shown it makes the native container visible
 * and shows the held ad in it. The ad lives on the activity, so it carries over between states and
 * is only requested while that field is null.
 */
package app.language;

import android.view.View;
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

public final class LanguageAdSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the state for this run and read back as an AdState in invokeSuspend.
     */
    public Object adState;

    public final LanguageActivity activity;

    public LanguageAdSuspendLambda(LanguageActivity languageActivity, Continuation completion) {
        super(2, completion);
        this.activity = languageActivity;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        // Each new state gets a fresh copy built by create and bound to that state, then the copy's
        // invokeSuspend runs.
        LanguageAdSuspendLambda lambda = (LanguageAdSuspendLambda) create((AdState) state, (Continuation) completion);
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
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any ad work starts.
        ResultKt.throwOnFailure(result);
        final AdState state = (AdState)this.adState;
        final LanguageActivity activity = this.activity;
        if (state == AdState.Ready && activity.nativeAd == null) {
            activity.nativeAd = (NativeAdUnit) AdUnits.nativeLanguagePool.findReadyAd(activity, true, null);
        }
        // A Shown state skips this whole block, leaving the container's visibility and content as
        // they were.
        if (state != AdState.Shown) {
            ((LanguageActivityBinding)activity.getBinding()).nativeContainer.setVisibility(View.VISIBLE);
            final FrameLayout adNativeContainer = ((LanguageActivityBinding)activity.getBinding()).adsNativeContainer.contentLayout;
            Intrinsics.checkNotNullExpressionValue(adNativeContainer, "binding.adsNativeContainer.adNativeContainer");
            final NativeAdUnit nativeAd = activity.nativeAd;
            // If findReadyAd returned null, the container is still made visible but nothing is
            // shown into it.
            if (nativeAd != null) {
                nativeAd.showAd(adNativeContainer);
            }
        }
        return Unit.INSTANCE;
    }
}
