/*
 * Checks that each of the three cards on MainActivity's home tab starts its own screen: blood
 * sugar history, BMI and pressure tracker. The first-run flag is cleared in setUp before the
 * activity is built.
 */
package com.pritevik.diabetesapp.ui.main.home;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;

import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.ui.blood_sugar_history.BloodSugarHistoryActivity;
import com.pritevik.diabetesapp.ui.bmi.BMIActivity;
import com.pritevik.diabetesapp.ui.main.MainActivity;
import com.pritevik.diabetesapp.ui.tracker.PressureTrackerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.settings.AppPrefs;
import databinding.HomeBinding;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Before
    public void setUp() {
        AppTestSupport.reset();
        // commit() writes the flag synchronously, so MainActivity sees false when it is built
        // right after.
        AppPrefs.preferences.edit().putBoolean("is_first_run", false).commit();
    }

    @Test
    public void theThreeCardsOpenSugarHistoryBmiAndPressure() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.idle(1100);
        HomeFragment home = null;
        // The loop keeps a HomeFragment only if it is resumed, so the one found is the tab on
        // screen; if none is resumed, home stays null and the assertion fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment && f.isResumed()) home = (HomeFragment) f;
        }
        assertNotNull("Home is the first tab", home);
        HomeBinding cards = home.getBinding();
        cards.bloodSugarTracker.performClick();
        // Each click is followed by its own startNext check, so each card is matched in turn to
        // the activity class it starts.
        assertNotNull(AppTestSupport.startNext(main, BloodSugarHistoryActivity.class));
        cards.weightBmi.performClick();
        assertNotNull(AppTestSupport.startNext(main, BMIActivity.class));
        cards.bloodPressureTracker.performClick();
        assertNotNull(AppTestSupport.startNext(main, PressureTrackerActivity.class));
    }
}
