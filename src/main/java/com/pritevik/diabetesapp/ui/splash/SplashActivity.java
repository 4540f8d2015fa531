/*
 * Runs the splash screen: it gets ad consent, sets up the splash interstitial and then routes to
 * the next screen. initViews asks the consent SDK for an update and starts a timeout coroutine;
 * when ads may already be requested, it cancels that timeout and calls loadAds. loadAds runs once,
 * checks connectivity by blocking, fills StartupHolder's static fields and launches the ad load,
 * pool collector and timeout coroutines. sendConsentToAdjust, also guarded to run once, turns
 * stored IAB TCF strings into Google DMA options for Adjust, then opens the language, provider or
 * main screen.
 */
package com.pritevik.diabetesapp.ui.splash;

import app.ads.BooleanResultCoroutine;
import app.ads.SplashAdLoadTask;
import app.ads.LifecycleTimeoutCoroutine;
import app.ads.LifecyclePoolCollectorCoroutine;
import app.ads.StartupHolder;

import app.ads.inters.IntersAdPool;
import app.ads.inters.IntersAdUnit;

import app.ads5.AdCallback;

import app.analytics.Analytics;
import app.settings.AppPrefs;

import app.ui.target.ProviderFactory;

import app.databinding.RelativeContainerBinding;

import app.ui.base.BaseActivity;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import consentprefs.ConsentStore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.language.LanguageActivity;
import com.pritevik.diabetesapp.ui.main.MainActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import splashsetup.AdsInitListener;
import splashsetup.ConsentListener;
import splashsetup.ConsentTimeoutTask;

import consentcheck.ConsentChecker;

@SuppressLint({"CustomSplashScreen"})
public final class SplashActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    // Assigned in initViews from UserMessagingPlatform; it stays null until then.
    public ConsentInformation consentInformation;
    // The consent timeout coroutine started in initViews; it is cancelled there when ads can
    // already be requested.
    public Job consentJob;
    // Lets loadAds run its body once per activity instance: the first getAndSet sees false and
    // proceeds, and any later call sees true and returns.
    public final AtomicBoolean adsLoadStarted = new AtomicBoolean(false);
    // The same one-shot guard for sendConsentToAdjust, so the Adjust update and the routing happen
    // once.
    public final AtomicBoolean routed = new AtomicBoolean(false);

    public final void loadAds() {
        if (adsLoadStarted.getAndSet(true)) {
            return;
        }

        MobileAds.initialize(this, new AdsInitListener());

        // AppPrefs must be initialised before the splash runs; otherwise this throws
        // UninitializedPropertyAccessException.
        SharedPreferences preferences = AppPrefs.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // When this switch is false, splashPool is not assigned in this method.
        boolean hasAds = preferences.getBoolean(AppPrefs.intersSplash.getFirst(), (Boolean) AppPrefs.intersSplash.getSecond());
        StartupHolder.allowScreen = SplashActivity.class;
        if (hasAds) {
            // A single ad unit tagged ads_splash; the pool tag below becomes ads_splash_inters.
            IntersAdUnit[] adUnits = {new IntersAdUnit(0, "ca-app-pub-0000000000000000/0000000000", "ads_splash")};
            String poolTag = "ads_splash".concat("_inters");
            StartupHolder.splashPool = new IntersAdPool(adUnits, poolTag, true, 32);
        }

        // 15000 ms is 15 seconds and 23000 ms is 23 seconds; both are set whether or not a pool
        // was created above.
        StartupHolder.splashTimeoutMs = 15000L;
        StartupHolder.maxWaitMs = 23000L;

        AdCallback adCallback = new AdCallback(4, this);
        Context ctx = getApplicationContext();

        // A mutable holder, so the coroutine can write the connectivity result back into this
        // method.
        Ref.BooleanRef connectivity = new Ref.BooleanRef();
        // Blocks the current thread until the check finishes and sets connectivity.element.
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BooleanResultCoroutine(connectivity, null));
        } catch (InterruptedException e) {
            // runBlocking can throw InterruptedException; it is rethrown wrapped in an unchecked
            // RuntimeException, which ends loadAds.
            throw new RuntimeException(e);
        }

        String error;
        // Offline case: the callback is told the ad was dismissed with an empty string, nothing is
        // launched, and the message is logged at the end.
        if (!connectivity.element) {
            adCallback.onAdDismissed("");
            error = "No internet connection";
        } else {
            // Only reached when online. splashPool is static, so a pool set on an earlier run is
            // still used when the switch is now off. With no pool, the callback gets finished and
            // then dismissed, and nothing is logged.
            if (StartupHolder.splashPool == null) {
                adCallback.onAdFinished();
                adCallback.onAdDismissed("");
                return;
            }

            Class allowScreen = StartupHolder.allowScreen;
            if (allowScreen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allowScreen");
                throw null;
            }
            if (Intrinsics.areEqual(allowScreen.getName(), SplashActivity.class.getName())) {
                // Three coroutines run in lifecycleScope: the ad load on the scope's main
                // dispatcher, the pool collector on Main and the timeout on IO. All are cancelled
                // when the activity is destroyed, and the last two jobs are kept in StartupHolder.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashAdLoadTask(ctx, adCallback, null));
                StartupHolder.enabled = false;
                StartupHolder.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LifecyclePoolCollectorCoroutine(this, this, adCallback, ctx, null));
                StartupHolder.timeoutJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LifecycleTimeoutCoroutine(this, adCallback, null));
                return;
            }
            // Reached only when allowScreen names another class; the message is logged under the
            // ads_splash tag.
            error = new StringBuilder("Splash does not allowed show in ").append(SplashActivity.class.getName()).toString();
        }
        Log.e("ads_splash", error);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAnalytics analytics = Analytics.firebaseAnalytics;
        // Analytics may not be set up yet; the event is then skipped, but the log line below is
        // written either way.
        if (analytics != null) {
            analytics.logEvent("act_init_splash", null);
        }
        Log.e("@@@XXx", "eventName = ".concat("act_init_splash"));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root must be a RelativeLayout for the cast further down.
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Every required child view must be present before the binding is created
        int missingId = R.id.loading_ads;
        if (ViewBindings.findChildViewById(view, R.id.loading_ads) != null) {
            missingId = R.id.loading_ads_progress;
            if (ViewBindings.findChildViewById(view, R.id.loading_ads_progress) != null) {
                missingId = R.id.loading_ads_text;
                if (ViewBindings.findChildViewById(view, R.id.loading_ads_text) != null) {
                    missingId = R.id.loading_container;
                    if (ViewBindings.findChildViewById(view, R.id.loading_container) != null) {
                        missingId = R.id.logo;
                        if (ViewBindings.findChildViewById(view, R.id.logo) != null) {
                            missingId = R.id.progressBarHorizontal;
                            if (ViewBindings.findChildViewById(view, R.id.progressBarHorizontal) != null) {
                                missingId = R.id.splash_content;
                                if (ViewBindings.findChildViewById(view, R.id.splash_content) != null) {
                                    missingId = R.id.textView;
                                    if (ViewBindings.findChildViewById(view, R.id.textView) != null) {
                                        missingId = R.id.version_text_view;
                                        if (ViewBindings.findChildViewById(view, R.id.version_text_view) != null) {
                                            return new RelativeContainerBinding((RelativeLayout) view);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name used in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Default request parameters, with no debug or age settings.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(this);
        Intrinsics.checkNotNullExpressionValue(info, "getConsentInformation(this)");
        consentInformation = info;
        // Two separate ConsentListener instances are used, one for success and one for failure,
        // and both are given this activity.
        ConsentListener successListener = new ConsentListener(this);
        ConsentListener failureListener = new ConsentListener(this);
        // The update runs asynchronously; its result arrives later through the listeners while the
        // code below carries on.
        info.requestConsentInfoUpdate(this, params, successListener, failureListener);
        // Runs on IO in lifecycleScope and is kept in consentJob so it can be cancelled.
        consentJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConsentTimeoutTask(this, null));

        ConsentInformation currentInformation = consentInformation;
        // The field was assigned just above, so this is only the Kotlin lateinit check.
        if (currentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // canRequestAds reads consent already stored on the device, so on a return visit ads load
        // at once without waiting for the update; the timeout job is cancelled first.
        if (currentInformation.canRequestAds()) {
            Job job = consentJob;
            if (job != null) {
                job.cancel(null);
            }
            loadAds();
        }
    }

    public final void sendConsentToAdjust() {
        // Several ad callbacks can end the splash flow; only the first one routes.
        if (routed.getAndSet(true)) {
            return;
        }
        // Create the consent checker once and reset the stored consent retry state
        Object lock = ConsentChecker.LOCK;
        // Double-checked locking: the outer test skips the lock once an instance exists, and the
        // inner test stops two threads from both creating one.
        if (ConsentChecker.instance == null) {
            synchronized (lock) {
                if (ConsentChecker.instance == null) {
                    ConsentChecker checker = new ConsentChecker(this);
                    SharedPreferences preferences = ConsentStore.preferences;
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    SharedPreferences.Editor editor = preferences.edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "editor");
                    // These resets run only on the call that creates the instance. They are
                    // written with apply, so they are saved asynchronously.
                    editor.putLong("last_denied_consent", -1L);
                    editor.apply();
                    SharedPreferences retryPreferences = ConsentStore.preferences;
                    if (retryPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    SharedPreferences.Editor retryEditor = retryPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(retryEditor, "editor");
                    retryEditor.putInt("retried_consent", 0);
                    retryEditor.apply();
                    // The instance is published last, after both preference edits are queued.
                    ConsentChecker.instance = checker;
                }
            }
        }

        AdjustThirdPartySharing thirdPartySharing = new AdjustThirdPartySharing(null);

        String adjustCategory = "google_dma";

        String eeaKey = "eea";
        // The consent platform stores TCF values in default shared preferences. A value of 1 means
        // GDPR applies, and a missing key reads as 0, which gives eea "0".
        int gdprApplies = PreferenceManager.getDefaultSharedPreferences(this).getInt("IABTCF_gdprApplies", 0);
        String eeaValue = gdprApplies == 1 ? "1" : "0";
        thirdPartySharing.addGranularOption(adjustCategory, eeaKey, eeaValue);

        String adPersonalizationKey = "ad_personalization";

        // TCF consent strings stored by the consent management platform
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String purposeConsents = preferences.getString("IABTCF_PurposeConsents", "");
        // Each TCF string falls back to an empty string when null, so the checks below never
        // receive null.
        if (purposeConsents == null) {
            purposeConsents = "";
        }
        String vendorConsentsValue = preferences.getString("IABTCF_VendorConsents", "");
        String vendorConsents = vendorConsentsValue == null ? "" : vendorConsentsValue;
        String vendorInterestsValue = preferences.getString("IABTCF_VendorLegitimateInterests", "");
        String vendorInterests = vendorInterestsValue == null ? "" : vendorInterestsValue;
        String purposeInterestsValue = preferences.getString("IABTCF_PurposeLegitimateInterests", "");
        String purposeInterests = purposeInterestsValue != null ? purposeInterestsValue : "";
        // The same vendor bit, 755, is checked in both the vendor consent string and the vendor
        // legitimate-interest string.
        boolean vendorConsent = ConsentChecker.isBitSet(vendorConsents, 755);
        boolean vendorInterest = ConsentChecker.isBitSet(vendorInterests, 755);

        // ad_personalization is "1" only when hasConsentFor passes for purposes 1, 3 and 4 and
        // hasConsentOrInterestFor passes for purposes 2, 7, 9 and 10; the second check is skipped
        // when the first fails.
        boolean adPersonalization = ConsentChecker.hasConsentFor(purposeConsents, CollectionsKt.arrayListOf(1, 3, 4), vendorConsent)
                && ConsentChecker.hasConsentOrInterestFor(CollectionsKt.arrayListOf(2, 7, 9, 10), purposeConsents, purposeInterests, vendorConsent, vendorInterest);
        thirdPartySharing.addGranularOption(adjustCategory, adPersonalizationKey, adPersonalization ? "1" : "0");

        String adUserDataKey = "ad_user_data";

        // The same four strings are read again for ad_user_data, which needs consent for purpose 1
        // and consent or legitimate interest for purpose 7.
        SharedPreferences userDataPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String userDataPurposeConsents = userDataPreferences.getString("IABTCF_PurposeConsents", "");
        if (userDataPurposeConsents == null) {
            userDataPurposeConsents = "";
        }
        String userDataVendorConsentsValue = userDataPreferences.getString("IABTCF_VendorConsents", "");
        String userDataVendorConsents = userDataVendorConsentsValue == null ? "" : userDataVendorConsentsValue;
        String userDataVendorInterestsValue = userDataPreferences.getString("IABTCF_VendorLegitimateInterests", "");
        String userDataVendorInterests = userDataVendorInterestsValue == null ? "" : userDataVendorInterestsValue;
        String userDataPurposeInterestsValue = userDataPreferences.getString("IABTCF_PurposeLegitimateInterests", "");
        String userDataPurposeInterests = userDataPurposeInterestsValue != null ? userDataPurposeInterestsValue : "";
        boolean userDataVendorConsent = ConsentChecker.isBitSet(userDataVendorConsents, 755);
        boolean userDataVendorInterest = ConsentChecker.isBitSet(userDataVendorInterests, 755);

        boolean adUserData = ConsentChecker.hasConsentFor(userDataPurposeConsents, CollectionsKt.arrayListOf(1), userDataVendorConsent)
                && ConsentChecker.hasConsentOrInterestFor(CollectionsKt.arrayListOf(7), userDataPurposeConsents, userDataPurposeInterests, userDataVendorConsent, userDataVendorInterest);
        thirdPartySharing.addGranularOption(adjustCategory, adUserDataKey, adUserData ? "1" : "0");

        // Sent once all three granular options (eea, ad_personalization and ad_user_data) have
        // been added.
        Adjust.trackThirdPartySharing(thirdPartySharing);

        String flag = FirebaseRemoteConfig.getInstance().getString("display_native_ads_language");
        // Remote config controls the language screen: "every" always shows it, "one" shows it only
        // when isFirstSettingLanguage is true, and any other value, including an unset one, falls
        // through to the next checks.
        if (Intrinsics.areEqual(flag, "every") || (Intrinsics.areEqual(flag, "one") && AppPrefs.isFirstSettingLanguage())) {
            Intent intent = new Intent(this, LanguageActivity.class);
            startActivity(intent);
            finish();
        } else if (AppPrefs.isFirstRun()) {
            // Unlike the other two branches, this one does not call finish, so the splash stays on
            // the back stack.
            startActivity(ProviderFactory.createIntent(this, false));
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

    }
}
