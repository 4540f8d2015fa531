/*
 * Sets up the process at start-up: it opens the two preference files that static stores read,
 * applies the saved dark-mode choice, starts Firebase, remote config and Adjust, and then wires
 * AppOpenManager with its exclusion list and ad pool before registering it for process and
 * activity events. Order matters because later steps read what earlier ones stored, and instance
 * is assigned only after every step has run.
 */
package com.pritevik.diabetesapp;

import consentprefs.ConsentStore;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.natives.AdPool;
import app.ads3.AppOpenAdUnit;
import app.analytics.Analytics;
import app.health.AdjustLifecycleCallbacks;
import app.settings.AppPrefs;
import app.ui.theme.ActionHandler;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.fenvano.ads.openapp.AppOpenManager;
import com.pritevik.diabetesapp.ui.language.LanguageActivity;
import com.pritevik.diabetesapp.ui.splash.SplashActivity;
import com.pritevik.diabetesapp.ui.your_data.YourDataActivity;
import com.google.android.gms.ads.AdActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class BloodSugarTrackerApplication extends Application {
    public static BloodSugarTrackerApplication instance;

    @Override
    public final void onCreate() {
        super.onCreate();

        SharedPreferences appPreferences = getSharedPreferences("DiabetesBloodPressure", MODE_PRIVATE);

        Intrinsics.checkNotNullExpressionValue(appPreferences, "context.getSharedPreferences(NAME, MODE)");

        // Must be assigned before any AppPrefs read; the null checks below throw an
        // uninitialized-property exception if it were still null.
        AppPrefs.preferences = appPreferences;
        SharedPreferences consentPreferences = getSharedPreferences("FenvanoApp", MODE_PRIVATE);

        Intrinsics.checkNotNullExpressionValue(consentPreferences, "context.getSharedPreferences(NAME, MODE)");

        ConsentStore.preferences = consentPreferences;

        SharedPreferences readPreferences = AppPrefs.preferences;
        if (readPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // The default comes from the second element of AppPrefs.isDarkMode; writing the value back
        // means the key is stored after the first launch, e.g. a fresh install with a false
        // default stores false and selects MODE_NIGHT_NO.
        boolean isDarkMode = readPreferences.getBoolean("is_dark_mode", ((Boolean) AppPrefs.isDarkMode.getSecond()).booleanValue());

        SharedPreferences writePreferences = AppPrefs.preferences;
        if (writePreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = writePreferences.edit();

        Intrinsics.checkNotNullExpressionValue(edit, "editor");

        edit.putBoolean("is_dark_mode", isDarkMode);

        edit.apply();

        int nightMode = isDarkMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        AppCompatDelegate.setDefaultNightMode(nightMode);

        // Firebase has to be initialized before the analytics, Crashlytics and remote config
        // instances below are requested.
        FirebaseApp.initializeApp(this);

        Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        if (FirebaseApp.getInstance().get(FirebaseCrashlytics.class) == null) {

            // Start-up fails here if the Crashlytics component is not registered with Firebase.
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }

        FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;

        if (firebaseAnalytics != null) {
            firebaseAnalytics.setUserProperty("environment", "Production");
        }

        AppPrefs.setIntersNewRecord(true);

        try {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

            Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");

            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();

            // Fetched values are reused for at least 3600 seconds, one hour, before remote config
            // fetches again.
            settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);

            FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();

            remoteConfig.setConfigSettingsAsync(configSettings);

            Log.i("@@@SplashActivity-RC", "start fetchAndActivate");

            // The fetch runs asynchronously and its completion is handled by ActionHandler with
            // this application while onCreate continues; an exception thrown while configuring is
            // printed and start-up goes on without remote config.
            remoteConfig.fetchAndActivate().addOnCompleteListener(new ActionHandler(0, this));

        } catch (Exception e) {
            e.printStackTrace();
        }
        Adjust.onCreate(new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production"));

        registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());

        AppOpenManager appOpenManager = AppOpenManager.instance;

        boolean openAppAdsEnabled = AppPrefs.getOpenAppAds();

        Class[] excludedClasses = {SplashActivity.class, YourDataActivity.class, LanguageActivity.class};

        AppOpenAdUnit appOpenAdUnit = new AppOpenAdUnit();

        ArrayList excludedActivities = AppOpenManager.excludedActivities;

        Intrinsics.checkNotNullParameter(excludedActivities, "<this>");

        // The three screens plus the ads SDK's AdActivity go into the shared static list that
        // AppOpenManager checks on ON_START; the list is appended to, not replaced.
        excludedActivities.addAll(ArraysKt.asList(excludedClasses));

        excludedActivities.add(AdActivity.class);

        AppOpenAdUnit[] adUnits = {appOpenAdUnit};

        // The pool wraps a single ad unit, and the stored open-app-ads setting becomes its enabled
        // flag, which ON_START checks before launching an ad.
        AppOpenManager.currentAd = new AdPool(adUnits, openAppAdsEnabled);

        // currentAd and the exclusion list are set before registration, so the first ON_START
        // already sees them.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);

        registerActivityLifecycleCallbacks(appOpenManager);

        // Assigned last, so code reading instance before onCreate finishes sees null.
        instance = this;
    }
}
