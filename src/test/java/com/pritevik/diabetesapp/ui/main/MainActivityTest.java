/*
 * Robolectric tests of MainActivity. The first checks that each bottom-bar selection moves the
 * ViewPager2 to the matching page and publishes the same index on the shared view model's
 * LiveData. The second checks that building the activity logs the main-screen init event through
 * FirebaseAnalytics, and that the Adjust resume and pause counts follow the activity lifecycle.
 * Each test builds its own activity after the reset in setUp.
 */
package com.pritevik.diabetesapp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;

import com.adjust.sdk.Adjust;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    @Test
    public void bottomBarSwitchesHomeInfoAndSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pause before the views are read lets the pager and its first page settle after
        // setup.
        AppTestSupport.idle(500);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());

        // Home, info and settings map to pages 0, 1 and 2, and the LiveData value follows the page
        // index each time.
        nav.setSelectedItemId(R.id.navigation_info);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, main.sharedViewModel.liveData.getValue());
        nav.setSelectedItemId(R.id.navigation_setting);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, main.sharedViewModel.liveData.getValue());
        // Idling lets the settings page lay out, so its language row counts as shown.
        AppTestSupport.idle(100);
        assertTrue(main.findViewById(R.id.language).isShown());
        nav.setSelectedItemId(R.id.navigation_home);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, main.sharedViewModel.liveData.getValue());
    }

    @Test
    public void mainScreenLogsItsInitEventAndAdjustFollowsResumeAndPause() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(FirebaseAnalytics.loggedEvents.stream().anyMatch(e -> e.getKey().equals("act_init_main_screen")));
        // setup() runs create, start and resume, which gives one resume and no pause before the
        // controller is driven by hand.
        assertEquals(1, Adjust.resumeCount);
        assertEquals(0, Adjust.pauseCount);
        controller.pause();
        assertEquals(1, Adjust.pauseCount);
        controller.resume();
        assertEquals(2, Adjust.resumeCount);
    }
}
