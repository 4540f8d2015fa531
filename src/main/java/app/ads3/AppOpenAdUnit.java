package app.ads3;

import android.content.Context;
import android.util.Log;

import app.adunits.AdUnit;
import app.adunits.LoadState;
import app.handlers.HandlerLambda;
import app.text.Texts;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.measurement.n4_2;

import pa.s_2;

import ub.e0_2;

import zb.o_2;

public final class AppOpenAdUnit extends AdUnit {
    public final String adUnitId;
    public final String eventPrefix;
    public final String logTag;

    public AppOpenAdUnit() {
        super("YOUR_APP_OPEN_AD_UNIT_ID");
        this.adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
        this.eventPrefix = "app_open_manager";
        this.logTag = "ads_AppOpenAdUnit";
    }

    /**
     * Suspends until AppOpenLoadCallback resumes it. The result is the loaded AppOpenAd, or null
     * if loading failed. Each call builds a fresh default AdRequest.
     */
    public static final Object requestAppOpenAd(AppOpenAdUnit appOpenAdUnit, Context context, n4_2 callback, eb.d_2 continuation) {
        appOpenAdUnit.getClass();
        ub.h_2 cancellable = new ub.h_2(1, za.a_2.v(continuation));
        cancellable.u();
        AdRequest build = new AdRequest.Builder().build();
        s_2.q("Builder().build()", build);
        AppOpenAd.load(context, appOpenAdUnit.adUnitId, build, new AppOpenLoadCallback(appOpenAdUnit, callback, cancellable));
        cancellable.w(new HandlerLambda(13, appOpenAdUnit));
        Object t = cancellable.t();
        fb.a_2 suspended = fb.a_2.COROUTINE_SUSPENDED;
        // If the load already resumed before this point, t() holds the result and it is returned
        // without suspending.
        if (t == suspended) {
            s_2.V(continuation);
        }
        return t;
    }

    @Override
    public final Object loadIfNeeded(Context context, long timeout, int retries, n4_2 callback, eb.d_2 continuation) {
        StringBuilder builder = Texts.builder("loadAd: ");
        String prefix = this.eventPrefix;
        String message = builder.append(prefix).toString();
        String tag = this.logTag;
        Log.i(tag, message);
        boolean shouldLoad = needsLoad();
        StringBuilder statusBuilder = Texts.builder("loadAd: ");
        statusBuilder.append(prefix);
        if (shouldLoad) {
            Log.i(tag, statusBuilder.append(" loading").toString());
            LoadState loading = LoadState.Loading;
            this.state.j(loading);
            ac.d_2 dispatcher = e0_2.a;
            return za.a_2.J(continuation, o_2.a, new AppOpenLoadBlock(retries, timeout, context, callback, this, null));
        }
        Log.i(tag, statusBuilder.append(" doesn't need to be loaded").toString());
        return Boolean.TRUE;
    }
}
