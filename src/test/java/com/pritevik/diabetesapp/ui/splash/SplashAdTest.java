/*
 * Follows a single app start with ads on, from the splash to the next screen. The test first waits
 * for the splash ad pool to be ready and checks that nothing has been started yet. It then waits
 * for the next screen and checks the ad unit's state, the screen chosen, the loading dialog and
 * the analytics events. nextScreen only peeks, so it can be polled and then read again.
 */
package com.pritevik.diabetesapp.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.ui.your_data.YourDataActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdState;
import app.ads.StartupHolder;

/** From the app's start, with ads on, the splash ad is shown before the next screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    private Intent nextScreen() {
        // peekNextStartedActivity leaves the intent queued, so the await below and the class check
        // after it see the same intent.
        return shadowOf(app).peekNextStartedActivity();
    }

    /**
     * Counts the logged analytics events with exactly this name.
     */
    private static long events(String name) {
        return FirebaseAnalytics.loggedEvents.stream().filter(e -> e.getKey().equals(name)).count();
    }

    @Test
    public void splashAdIsShownBeforeTheNextScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();

        AppTestSupport.await(() -> StartupHolder.splashPool.getStatus() == AdState.Ready);
        // The pool is ready but nothing has been started yet, so routing waits for the ad instead
        // of running alongside it.
        assertNull("the next screen waits for the ad", nextScreen());

        AppTestSupport.await(() -> nextScreen() != null);
        // The show runs shown, impression and dismissed at once; routing comes from the dismiss.
        assertEquals(AdState.Shown, StartupHolder.splashPool.adUnits[0].state.getValue());
        // After reset this is a first run with no language setting, so the splash routes to
        // your-data.
        assertEquals(YourDataActivity.class.getName(), nextScreen().getComponent().getClassName());
        Dialog loading = ShadowDialog.getLatestDialog();
        // The latest dialog must be the holder's loading dialog, and it must be dismissed once the
        // ad has been shown.
        assertSame(StartupHolder.loadingDialog, loading);
        assertFalse(loading.isShowing());
        // Exactly one load event, so the splash ad was loaded only once.
        assertEquals(1, events("ads_splash_loaded"));
        assertTrue(FirebaseAnalytics.loggedEvents.stream().anyMatch(e -> e.getKey().equals("ad_impression")
                && "IntersSplash".equals(e.getValue().getString("ad_format"))));
        // Ends the splash's lifecycle inside the test.
        splash.pause().stop().destroy();
    }
}
