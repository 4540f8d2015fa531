package com.pritevik.diabetesapp;

import adsize.AdPreferences;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.emoji2.text.v_2;

import app.ads2.AdPool;
import app.ads3.AppOpenAdUnit;
import app.health.AdjustLifecycleCallbacks;
import app.settings.AppPrefs;
import app.ui.theme.ActionHandler;

import b9.c_2;

import cb.d_2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.fenvano.ads.openapp.AppOpenManager;
import com.pritevik.diabetesapp.ui.language.LanguageActivity;
import com.pritevik.diabetesapp.ui.splash.SplashActivity;
import com.pritevik.diabetesapp.ui.your_data.YourDataActivity;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.tasks.k0_2;
import app.tasks.r0_2;

import fa.b_2;

import g9.n_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import pa.s_2;

import r8.g_2;

import config.NavPredicates;

public final class BloodSugarTrackerApplication extends Application {
    public static BloodSugarTrackerApplication instance;

    @Override
    public final void onCreate() {
        super.onCreate();

        SharedPreferences previousPreferences = AppPrefs.preferences;

        // AppPrefs.preferences has to be assigned before the dark-mode read below, which throws
        // when it is null.
        SharedPreferences sharedPreferences = getSharedPreferences("DiabetesBloodPressure", 0);

        s_2.q("context.getSharedPreferences(NAME, MODE)", sharedPreferences);

        AppPrefs.preferences = sharedPreferences;
        SharedPreferences sharedPreferences2 = getSharedPreferences("FenvanoApp", 0);

        s_2.q("context.getSharedPreferences(NAME, MODE)", sharedPreferences2);

        AdPreferences.preferences = sharedPreferences2;

        SharedPreferences sharedPreferences3 = AppPrefs.preferences;
        if (sharedPreferences3 == null) {
            s_2.a0("preferences");
            throw null;
        }
        // The stored value wins, and AppPrefs.isDarkMode applies only when the key is absent.
        // Writing it back persists that default on the first launch.
        boolean z3 = sharedPreferences3.getBoolean("is_dark_mode", ((Boolean) AppPrefs.isDarkMode.b).booleanValue());

        SharedPreferences sharedPreferences4 = AppPrefs.preferences;
        if (sharedPreferences4 == null) {
            s_2.a0("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences4.edit();

        s_2.q("editor", edit);

        edit.putBoolean("is_dark_mode", z3);

        edit.apply();

        r0_2 delegateHolder = f.s_2.a;

        // 2 = night mode on, 1 = night mode off
        int i = z3 ? 2 : 1;
        if (!(i == -1 || i == 0 || i == 1 || i == 2 || i == 3)) {
            Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
        } else if (f.s_2.b != i) {
            f.s_2.b = i;

            // The delegate list is iterated under its lock, so concurrent adds or removals cannot
            // interleave.
            synchronized (f.s_2.z) {

                Iterator it = ((Iterable) f.s_2.y).iterator();

                while (it.hasNext()) {
                    f.s_2 delegate = (f.s_2) ((WeakReference) it.next()).get();
                    if (delegate != null) {
                        ((k0_2) delegate).m(true, true);
                    }
                }
            }
        }

        g_2.f(this);

        b6_2.e = x8.a_2.a();

        // Startup fails with NullPointerException when the Crashlytics component is not
        // registered.
        if (((c_2) g_2.c().b(c_2.class)) == null) {

            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }

        FirebaseAnalytics firebaseAnalytics = b6_2.e;

        // When analytics is null, the environment property is not set and startup continues.
        if (firebaseAnalytics != null) {
            i1_2 measurementClient = firebaseAnalytics.a;

            measurementClient.getClass();

            measurementClient.f(new k1_2(measurementClient, (String) null, "environment", "Production", false));
        }

        AppPrefs.setIntersNewRecord(true);

        // Any exception in remote config setup is printed and swallowed, so the Adjust and ad
        // setup below still run.
        try {
            b_2 remoteConfig = b_2.c();

            s_2.q("getInstance()", remoteConfig);

            fa.g_2 settingsBuilder = new fa.g_2();

            NavPredicates.INSTANCE.configure(settingsBuilder);

            v_2 configSettings = new v_2(settingsBuilder);

            remoteConfig.g();

            s_2.l(new n_2(remoteConfig, 2, configSettings), remoteConfig.c);

            Log.i("@@@SplashActivity-RC", "start fetchAndActivate");

            remoteConfig.a().l(new ActionHandler(0, this));

        } catch (Exception e) {
            e.printStackTrace();
        }
        Adjust.onCreate(new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production"));

        registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());

        AppOpenManager appOpenManager = AppOpenManager.instance;

        boolean openAppAdsEnabled = AppPrefs.getOpenAppAds();

        Class[] excludedClasses = {SplashActivity.class, YourDataActivity.class, LanguageActivity.class};

        AppOpenAdUnit appOpenAdUnit = new AppOpenAdUnit();

        ArrayList arrayList = AppOpenManager.excludedActivities;

        s_2.r("<this>", arrayList);

        // SplashActivity, YourDataActivity, LanguageActivity and AdActivity never trigger the
        // app-open ad on start.
        arrayList.addAll((Collection) d_2.Y(excludedClasses));

        arrayList.add(AdActivity.class);

        AppOpenAdUnit[] adUnits = {appOpenAdUnit};

        // The pool is assigned before the observer is registered. Otherwise an early ON_START
        // would see no pool, and its enabled flag would be ignored.
        AppOpenManager.currentAd = new AdPool(adUnits, openAppAdsEnabled);

        androidx.lifecycle.k0_2.A.x.a(appOpenManager);

        registerActivityLifecycleCallbacks(appOpenManager);

        // Assigned last, so code reading instance during onCreate sees null.
        instance = this;
    }
}
