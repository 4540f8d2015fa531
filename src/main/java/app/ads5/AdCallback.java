/*
 * Routes ad lifecycle events for one ad slot to behaviour chosen by the variant number fixed at
 * construction. Variants 0 to 3 serve native slots, where the overrides mostly log failures or
 * report paid events under a per-slot label. Variant 4 uses its payload as the SplashActivity to
 * drive startup. For it, a failed load or show sets StartupHolder.enabled and calls
 * sendConsentToAdjust, and a dismissal calls sendConsentToAdjust only. Its onAdFinished preloads
 * native pools chosen from AppPrefs and Remote Config, then schedules a follow-up on the main
 * thread. Every override switches on variant, and the numbers must match the ones AdUnits assigns,
 * because the analytics labels are keyed on them.
 */
package app.ads5;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.ads.AdEventListener;
import app.ads.BaseAdPool;
import app.ads.StartupHolder;
import com.fenvano.ads.openapp.AppOpenManager;
import com.pritevik.diabetesapp.ui.splash.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import app.analytics.Analytics;
import app.settings.AppPrefs;

public final class AdCallback extends AdEventListener {
    // 0-3: native ad slots (payload is the slot alias), 4: splash ads (payload is the SplashActivity)
    public final int variant;
    public final Object payload;

    /**
     * Neither argument is checked here, so a mismatched variant and payload fails only later, when
     * a branch casts payload to String or SplashActivity and throws ClassCastException.
     */
    public AdCallback(int variant, Object payload) {
        super();
        this.variant = variant;
        this.payload = payload;
    }

    /**
     * Native variants 0 to 3 skip super.onAdClicked and only call AppOpenManager.disableAppOpenResumeOnce().
     * Variants 4 and above keep the base behaviour.
     */
    @Override
    public final void onAdClicked(String adUnitId) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                AppOpenManager.disableAppOpenResumeOnce();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                AppOpenManager.disableAppOpenResumeOnce();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                AppOpenManager.disableAppOpenResumeOnce();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                AppOpenManager.disableAppOpenResumeOnce();
                return;
            default:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                super.onAdClicked(adUnitId);
                return;
        }
    }

    /**
     * Only variant 4 adds sendConsentToAdjust, and it runs after super.onAdDismissed has finished.
     */
    @Override
    public final void onAdDismissed(String adUnitId) {
        switch (this.variant) {
            case 4:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                super.onAdDismissed(adUnitId);
                ((SplashActivity) this.payload).sendConsentToAdjust();
                return;
            default:
                // Variants other than 4 skip the null check and hand adUnitId straight to the base
                // class.
                super.onAdDismissed(adUnitId);
                return;
        }
    }

    /**
     * As in onAdDismissed, only variant 4 calls sendConsentToAdjust, after super.onAdFailedToShow.
     */
    @Override
    public final void onAdFailedToShow(String adUnitId, AdError adError) {
        switch (this.variant) {
            case 4:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                super.onAdFailedToShow(adUnitId, adError);
                // Unlike onAdDismissed, a failed show also sets StartupHolder.enabled before
                // sendConsentToAdjust, the same pair of steps the failed-load path takes in
                // onAdFailedToLoad.
                StartupHolder.enabled = true;
                ((SplashActivity) this.payload).sendConsentToAdjust();
                return;
            default:
                super.onAdFailedToShow(adUnitId, adError);
                return;
        }
    }

    /**
     * Native variants log the failure with their alias instead of calling super.onAdFailedToLoad, so the base
     * handling never runs for them. Example line: "alias: native_home ,domain: <domain>, code: 3,
     * message: <message>".
     */
    @Override
    public final void onAdFailedToLoad(String adUnitId, AdError adError) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                // payload is cast to String here, so a native variant built with a non-String
                // payload throws ClassCastException instead of logging; the error code goes
                // through %d as a plain integer.
                String format = String.format("alias: %s ,domain: %s, code: %d, message: %s", Arrays.copyOf(new Object[]{(String) this.payload, adError.getDomain(), Integer.valueOf(adError.getCode()), adError.getMessage()}, 4));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                // The failure is only written to the error log under tag @@@XXX; nothing here
                // reports it to analytics or reloads the slot.
                Log.e("@@@XXX", format);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                String format2 = String.format("alias: %s ,domain: %s, code: %d, message: %s", Arrays.copyOf(new Object[]{(String) this.payload, adError.getDomain(), Integer.valueOf(adError.getCode()), adError.getMessage()}, 4));
                Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                Log.e("@@@XXX", format2);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                String format3 = String.format("alias: %s ,domain: %s, code: %d, message: %s", Arrays.copyOf(new Object[]{(String) this.payload, adError.getDomain(), Integer.valueOf(adError.getCode()), adError.getMessage()}, 4));
                Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                Log.e("@@@XXX", format3);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                String format4 = String.format("alias: %s ,domain: %s, code: %d, message: %s", Arrays.copyOf(new Object[]{(String) this.payload, adError.getDomain(), Integer.valueOf(adError.getCode()), adError.getMessage()}, 4));
                Intrinsics.checkNotNullExpressionValue(format4, "format(format, *args)");
                Log.e("@@@XXX", format4);
                return;
            default:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                // Every variant other than 0 to 3 lands here, so each of them needs a
                // SplashActivity payload, or the cast after super throws.
                super.onAdFailedToLoad(adUnitId, adError);
                StartupHolder.enabled = true;
                ((SplashActivity) this.payload).sendConsentToAdjust();
                return;
        }
    }

    /**
     * Native variants report paid revenue with a null ResponseInfo, since this overload receives
     * none; labels map 0 to History, 1 to Home, 2 to Info and 3 to Language, matching the aliases
     * AdUnits pairs with each variant.
     */
    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(adValue, "value");
                super.onPaidEvent(adValue);
                Analytics.logAdImpression("NativeHistory", "ca-app-pub-0000000000000000/0000000001", adValue, null);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adValue, "value");
                super.onPaidEvent(adValue);
                Analytics.logAdImpression("NativeHome", "ca-app-pub-0000000000000000/0000000001", adValue, null);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(adValue, "value");
                super.onPaidEvent(adValue);
                Analytics.logAdImpression("NativeInfo", "ca-app-pub-0000000000000000/0000000001", adValue, null);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(adValue, "value");
                super.onPaidEvent(adValue);
                Analytics.logAdImpression("NativeLanguage", "ca-app-pub-0000000000000000/0000000002", adValue, null);
                return;
            default:
                super.onPaidEvent(adValue);
                return;
        }
    }

    /**
     * Uses the same label mapping as the one-argument overload, but forwards the caller's
     * ResponseInfo to Analytics.logAdImpression; super always runs before the event is logged.
     */
    @Override
    public final void onPaidEvent(AdValue adValue, ResponseInfo responseInfo) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(adValue, "value");
                super.onPaidEvent(adValue);
                Analytics.logAdImpression("NativeHistory", "ca-app-pub-0000000000000000/0000000001", adValue, responseInfo);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adValue, "value");
                super.onPaidEvent(adValue);
                Analytics.logAdImpression("NativeHome", "ca-app-pub-0000000000000000/0000000001", adValue, responseInfo);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(adValue, "value");
                super.onPaidEvent(adValue);
                Analytics.logAdImpression("NativeInfo", "ca-app-pub-0000000000000000/0000000001", adValue, responseInfo);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(adValue, "value");
                super.onPaidEvent(adValue);
                Analytics.logAdImpression("NativeLanguage", "ca-app-pub-0000000000000000/0000000002", adValue, responseInfo);
                return;
            // Here variant 4 reports under IntersSplash, while in the one-argument onPaidEvent the
            // same variant only calls super.onPaidEvent.
            default:
                Intrinsics.checkNotNullParameter(adValue, "value");
                super.onPaidEvent(adValue);
                Analytics.logAdImpression("IntersSplash", "ca-app-pub-0000000000000000/0000000003", adValue, responseInfo);
                return;
        }
    }

    /**
     * Only variant 4 acts; every other variant returns at once.
     */
    @Override
    public final void onAdFinished() {
        switch (this.variant) {
            case 4:
                // A pending first language setup takes priority, so in that case the info and home
                // pools are not loaded whatever their preferences say. The Remote Config value
                // must equal every or one exactly, and any other value, including an unset key,
                // loads nothing.
                if (AppPrefs.isFirstSettingLanguage()) {
                    String displayMode = FirebaseRemoteConfig.getInstance().getString("display_native_ads_language");
                    if (Intrinsics.areEqual(displayMode, "every") || Intrinsics.areEqual(displayMode, "one")) {
                        // The language pool gets 23000L where info and home get 22000L; the other
                        // arguments are the same in all three calls.
                        BaseAdPool.loadAds$default(AdUnits.nativeLanguagePool, (SplashActivity) this.payload, 23000L, 2, null, 8);
                    }
                } else if (!AppPrefs.isFirstRun()) {
                    // Reached only when the language is already set and this is not the first run,
                    // so on a first run after language setup nothing is preloaded.
                    if (AppPrefs.isNativeAdsInfo()) {
                        BaseAdPool.loadAds$default(AdUnits.nativeInfoPool, (SplashActivity) this.payload, 22000L, 2, null, 8);
                    }
                    // Info and home are checked separately, so either, both or neither pool may
                    // load.
                    if (AppPrefs.isNativeAdsHome()) {
                        BaseAdPool.loadAds$default(AdUnits.nativeHomePool, (SplashActivity) this.payload, 22000L, 2, null, 8);
                    }
                }
                // The open-app step is scheduled independently of which preload branch ran above.
                if (AppPrefs.getOpenAppAds()) {
                    // This is posted to the main looper 500 ms later, so it runs on the UI thread
                    // whichever thread called onAdFinished().
                    new Handler(Looper.getMainLooper()).postDelayed(new app.callbacks.ActionRunnable(8, (SplashActivity) this.payload), 500L);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
