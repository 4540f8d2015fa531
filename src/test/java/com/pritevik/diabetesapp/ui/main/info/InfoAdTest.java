/*
 * The pool of info interstitials is static state that outlives a test. setUp turns the pool on,
 * destroys its first unit and zeroes that unit's last dismiss time before each test. Each test
 * then opens the first article from Main's Info tab and checks that InfoDetailActivity was
 * started. It counts the IntersInfo impressions logged to FirebaseAnalytics to tell whether the ad
 * was shown.
 */
package com.pritevik.diabetesapp.ui.main.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.main.MainActivity;
import com.pritevik.diabetesapp.ui.main.info_detail.InfoDetailActivity;
import com.pritevik.diabetesapp.ui.tracker.PressureTrackerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdState;
import app.ads.inters.IntersAdUnit;
import app.ads5.AdUnits;
import app.settings.AppPrefs;

/** An info article opens through the info interstitial, which the pressure tracker preloads on first run. */
@RunWith(RobolectricTestRunner.class)
public class InfoAdTest {
    @Before
    public void setUp() {
        AppTestSupport.reset();
        // commit() writes the ad switch synchronously, before any activity reads it.
        AppPrefs.preferences.edit().putBoolean("inters_ads_info", true).commit();
        // AdUnits reads the switches once per process, and its units outlive a test.
        AdUnits.intersInfoPool.enabled = true;
        IntersAdUnit unit = (IntersAdUnit) AdUnits.intersInfoPool.adUnits[0];
        // Destroying the unit and clearing lastDismissTime keep an ad loaded, or a recent
        // dismissal, in an earlier test from carrying into this one.
        unit.destroy();
        unit.lastDismissTime = 0;
    }

    /** Main's Info tab: the first article's card is clicked, and the screen it starts is returned. */
    private static Intent openFirstArticle() {
        AppPrefs.preferences.edit().putBoolean("is_first_run", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.idle(1000);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof InfoFragment) f.requireView().findViewById(R.id.info1).performClick();
        }
        // The wait after the click gives the interstitial path time to finish before the next
        // started activity is read; a null result would fail at getComponent in the callers.
        AppTestSupport.idle(1500);
        return shadowOf(main).getNextStartedActivity();
    }

    private static long infoImpressions() {
        // Only ad_impression events whose bundle has ad_format equal to IntersInfo are counted, so
        // impressions of other formats are ignored.
        return FirebaseAnalytics.loggedEvents.stream().filter(e -> e.getKey().equals("ad_impression")
                && "IntersInfo".equals(e.getValue().getString("ad_format"))).count();
    }

    @Test
    public void articleOpensAfterTheAdThatTheTrackerPreloaded() {
        Robolectric.buildActivity(PressureTrackerActivity.class).setup();
        // Blocks until the pool reports Ready, so the article click finds a loaded ad.
        AppTestSupport.await(() -> AdUnits.intersInfoPool.getStatus() == AdState.Ready);

        assertEquals(InfoDetailActivity.class.getName(), openFirstArticle().getComponent().getClassName());
        assertEquals(1, infoImpressions());
    }

    @Test
    public void failedLoadStillOpensTheArticle() {
        // With loads failing, the pool ends in Failure, and the click must still open the article
        // with no impression logged.
        MobileAds.setLoadsFailForTest(true);
        assertEquals(InfoDetailActivity.class.getName(), openFirstArticle().getComponent().getClassName());
        assertEquals(AdState.Failure, AdUnits.intersInfoPool.getStatus());
        assertEquals(0, infoImpressions());
    }
}
