/*
 * Checks when the app-open ad shows as the app returns to the foreground, counting
 * app_open_manager_impression events in FirebaseAnalytics.loggedEvents. setUp resets process-wide
 * lifecycle state, runs the splash-to-Main path, and waits until AppOpenManager.currentAd is
 * Ready. toBackgroundAndBack stops and restarts Main, which ProcessLifecycleOwner reports as
 * leaving and re-entering the foreground. An interstitial click suppresses the next return's ad
 * only. Returning onto the Your data screen shows none.
 */
package com.fenvano.ads.openapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.ui.main.MainActivity;
import com.pritevik.diabetesapp.ui.splash.SplashActivity;
import com.pritevik.diabetesapp.ui.your_data.YourDataActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.ads.AdState;
import app.ads.inters.IntersAdCallback;
import app.ads.inters.IntersAdUnit;
import app.ads5.AdUnits;
import app.settings.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        // The process statics outlive each test's Application: let startProviders attach
        // ProcessLifecycleOwner to this one, with no activity counted as started.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        Object owner = ProcessLifecycleOwner.get();
        // Zero counters with the pause and stop flags set look like a process already in the
        // background, so Main's start counts as entering the foreground.
        ReflectionHelpers.setField(owner, "startedCounter", 0);
        ReflectionHelpers.setField(owner, "resumedCounter", 0);
        ReflectionHelpers.setField(owner, "pauseSent", true);
        ReflectionHelpers.setField(owner, "stopSent", true);
        AppTestSupport.startProviders();

        // A second start: the splash ad, then Main; the splash preloads the app-open pool.
        AppPrefs.preferences.edit().putBoolean("is_first_run", false).putBoolean("is_first_setting_language", false).commit();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits for the splash to start its next activity; Main is then built from that exact
        // intent.
        AppTestSupport.await(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
        // The splash is torn down so that only Main is counted as started.
        splash.pause().stop().destroy();
        AppTestSupport.await(() -> AppOpenManager.currentAd.getStatus() == AdState.Ready);
    }

    private static long impressions() {
        return FirebaseAnalytics.loggedEvents.stream().filter(e -> e.getKey().equals("app_open_manager_impression")).count();
    }

    private void toBackgroundAndBack() {
        main.pause().stop();
        // ProcessLifecycleOwner reports pause and stop after a short delay, so the idle must cover
        // it or no background state is seen.
        AppTestSupport.idle(1000);
        main.restart().resume();
        AppTestSupport.idle(500);
    }

    @Test
    public void appOpenAdShowsOnReturnToTheForeground() {
        // Launching through the splash alone shows no app-open ad.
        assertEquals(0, impressions());
        toBackgroundAndBack();
        assertEquals(1, impressions());
        // Its revenue is reported, and the pool reloads for the next return.
        assertEquals(1, FirebaseAnalytics.loggedEvents.stream().filter(e -> e.getKey().equals("custom_roas")
                && "YOUR_APP_OPEN_AD_UNIT_ID".equals(e.getValue().getString("adUnitId"))).count());
        // The impression starts a reload; without waiting for Ready, the second return would have
        // no ad to show.
        AppTestSupport.await(() -> AppOpenManager.currentAd.getStatus() == AdState.Ready);
        toBackgroundAndBack();
        assertEquals(2, impressions());
    }

    @Test
    public void noAppOpenAdRightAfterAnAdClickOrOverAnExcludedScreen() {
        // An interstitial click sends the user away: the return it causes shows no app-open ad.
        new IntersAdCallback(null, (IntersAdUnit) AdUnits.intersRecordPool.adUnits[0], 0).onAdClicked();
        toBackgroundAndBack();
        assertEquals(0, impressions());
        // The skip covers one return only, so the following return shows the ad.
        toBackgroundAndBack();
        assertEquals(1, impressions());

        // Coming back on an excluded screen (here Your data) shows none.
        AppTestSupport.await(() -> AppOpenManager.currentAd.getStatus() == AdState.Ready);
        main.pause().stop();
        AppTestSupport.idle(1000);
        // YourDataActivity becomes the resumed screen when the app comes back, and the count stays
        // at 1.
        Robolectric.buildActivity(YourDataActivity.class).setup();
        AppTestSupport.idle(500);
        assertEquals(1, impressions());
    }
}
