package historytasks;

import android.view.View;

import app.ads.AdState;
import app.ads.natives.AdPool;
import app.ads.natives.NativeAdUnit;
import app.ads5.AdUnits;
import app.databinding.ActivityHistoryBinding;
import app.ui.base.BaseActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Shows the history native ad (BMI and blood pressure histories) in native_bottom: asks the pool
 * for a ready ad (which starts a load when there is none), shows the first one that becomes ready,
 * and hides the ad container when the load fails.
 */
public final class NativeAdLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BaseActivity activity;
    public NativeAdUnit ad;

    public NativeAdLoadTask(BaseActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NativeAdLoadTask(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NativeAdLoadTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        AdPool pool = AdUnits.nativeHistoryPool;
        ActivityHistoryBinding binding = (ActivityHistoryBinding) activity.getBinding();
        pool.findReadyAd(activity, true, null);
        return pool.statusFlow.collect((FlowCollector) (status, continuation) -> {
            if (status == AdState.Ready && ad == null) {
                ad = (NativeAdUnit) pool.findReadyAd(activity, false, null);
                if (ad != null) {
                    ad.showAd(binding.nativeBottom.contentLayout);
                }
            } else if (status == AdState.Failure) {
                binding.nativeBottomContainer.setVisibility(View.GONE);
            }
            return Unit.INSTANCE;
        }, this);
    }
}
