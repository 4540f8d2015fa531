package app.history;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pritevik.diabetesapp.ui.blood_sugar_add.BloodSugarAddActivity;
import com.pritevik.diabetesapp.ui.blood_sugar_history.BloodSugarHistoryActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.gms.internal.measurement.n4_2;

import app.ads.AppOpenAdCoroutine;
import app.ads.StartupHolder;
import app.ads.StartupState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

// Kinds 0 and 1 open the add screen once the interstitial is done; kind 2 forwards to the wrapped callback.
public final class AdCallbackWrapper extends n4_2 {
    /**
     * Kinds 0 and 1 behave the same in every method except h, where only kind 0 sets skipNextLoad.
     * Kind 2 is the startup path.
     */
    public final int kind;
    /**
     * For kinds 0 and 1 this must be a BloodSugarHistoryActivity. For kind 2 it is an n4_2
     * delegate or null. Any other type fails at the first cast.
     */
    public final Object target;
    public final Context context;

    /**
     * Only kind 2 handles a itself and forwards to the delegate. The other kinds leave it to the
     * base class.
     */
    @Override
    public final void a(String str) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(str, "adUnitId");
                n4_2 callback = (n4_2) this.target;
                if (callback != null) {
                    callback.a(str);
                    return;
                }
                return;
            default:
                super.a(str);
                return;
        }
    }

    @Override
    public final void b(String str) {
        int kind = this.kind;
        Context context = this.context;
        Object obj = this.target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "adUnitId");
                super.b(str);
                ((BloodSugarHistoryActivity) obj).addTrackerLauncher.launch(new Intent((BloodSugarHistoryActivity) context, BloodSugarAddActivity.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(str, "adUnitId");
                super.b(str);
                ((BloodSugarHistoryActivity) obj).addTrackerLauncher.launch(new Intent((BloodSugarHistoryActivity) context, BloodSugarAddActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "adUnitId");
                // An exception from dismiss is only printed. The coroutine launch and delegate
                // call below still run.
                try {
                    Job job = StartupHolder.mainDispatcher;
                    Log.e("@@@XXX", "adShown loadingDialog = " + StartupHolder.loadingDialog);
                    Dialog dialog = StartupHolder.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The app-open coroutine starts only after the loading dialog has been dismissed.
                BuildersKt.launch(StartupHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppOpenAdCoroutine(0, null));
                n4_2 callback = (n4_2) obj;
                if (callback != null) {
                    callback.b(str);
                    return;
                }
                return;
        }
    }

    @Override
    public final void c(String str, AdError adError) {
        int kind = this.kind;
        Context context = this.context;
        Object obj = this.target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                super.c(str, adError);
                ((BloodSugarHistoryActivity) obj).addTrackerLauncher.launch(new Intent((BloodSugarHistoryActivity) context, BloodSugarAddActivity.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(str, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                super.c(str, adError);
                ((BloodSugarHistoryActivity) obj).addTrackerLauncher.launch(new Intent((BloodSugarHistoryActivity) context, BloodSugarAddActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                Job job = StartupHolder.mainDispatcher;
                // failed is set before the delegate runs, so the delegate already sees it. state
                // moves to FAIL only after the delegate returns.
                StartupHolder.failed = true;
                n4_2 callback = (n4_2) obj;
                if (callback != null) {
                    callback.c(str, adError);
                }
                // Observers of state see FAIL after the delegate has handled the error, and before
                // the loading dialog goes away.
                StartupHolder.state.setValue(StartupState.FAIL);
                try {
                    Dialog dialog = StartupHolder.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void d(String str, AdError adError) {
        int kind = this.kind;
        Context context = this.context;
        Object obj = this.target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                super.d(str, adError);
                ((BloodSugarHistoryActivity) obj).addTrackerLauncher.launch(new Intent((BloodSugarHistoryActivity) context, BloodSugarAddActivity.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(str, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                super.d(str, adError);
                ((BloodSugarHistoryActivity) obj).addTrackerLauncher.launch(new Intent((BloodSugarHistoryActivity) context, BloodSugarAddActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                Job job = StartupHolder.mainDispatcher;
                // Unlike c, this path sets only the failed flag. state and the loading dialog are
                // left as they are.
                StartupHolder.failed = true;
                n4_2 callback = (n4_2) obj;
                if (callback != null) {
                    callback.d(str, adError);
                    return;
                }
                return;
        }
    }

    @Override
    public final void e(String str) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(str, "adUnitId");
                n4_2 callback = (n4_2) this.target;
                if (callback != null) {
                    callback.e(str);
                    return;
                }
                return;
            default:
                super.e(str);
                return;
        }
    }

    @Override
    public final void f(AdValue adValue) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adValue, "value");
                super.f(adValue);
                // Both interstitial kinds report revenue under the same event name and unit id. f
                // passes no response info.
                b6_2.m("IntersNewRecord", "ca-app-pub-0000000000000000/0000000000", adValue, null);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adValue, "value");
                super.f(adValue);
                b6_2.m("IntersNewRecord", "ca-app-pub-0000000000000000/0000000000", adValue, null);
                return;
            default:
                super.f(adValue);
                return;
        }
    }

    @Override
    public final void g(AdValue adValue, ResponseInfo responseInfo) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adValue, "value");
                super.f(adValue);
                // Here the response info is passed on, unlike in f.
                b6_2.m("IntersNewRecord", "ca-app-pub-0000000000000000/0000000000", adValue, responseInfo);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adValue, "value");
                super.f(adValue);
                b6_2.m("IntersNewRecord", "ca-app-pub-0000000000000000/0000000000", adValue, responseInfo);
                return;
            default:
                Intrinsics.checkNotNullParameter(adValue, "value");
                n4_2 callback = (n4_2) this.target;
                if (callback != null) {
                    callback.g(adValue, responseInfo);
                    return;
                }
                return;
        }
    }

    @Override
    public final void h(String str) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "adUnitId");
                super.h(str);
                ((BloodSugarHistoryActivity) obj).skipNextLoad = true;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(str, "adUnitId");
                // Runs 1000 ms later on the main thread, whatever thread delivered this callback.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.ActionRunnable(5, this.context), 1000L);
                // The null checks let this run even when no load or timeout job was ever started.
                Job loadJob = StartupHolder.mainDispatcher;
                if (loadJob != null) {
                    loadJob.cancel((java.util.concurrent.CancellationException) null);
                }
                Job timeoutJob = StartupHolder.ioDispatcher;
                if (timeoutJob != null) {
                    timeoutJob.cancel((java.util.concurrent.CancellationException) null);
                }
                n4_2 callback = (n4_2) obj;
                if (callback != null) {
                    callback.h(str);
                    return;
                }
                return;
            default:
                super.h(str);
                return;
        }
    }

    @Override
    public final void n() {
        switch (this.kind) {
            case 2:
                n4_2 callback = (n4_2) this.target;
                if (callback != null) {
                    callback.n();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Arguments come in the order (kind, context, target). Callers must match that order, not the
     * field order.
     */
    public AdCallbackWrapper(int kind, Context context2, Object obj) {
        this.kind = kind;
        this.target = obj;
        this.context = context2;
    }
}
