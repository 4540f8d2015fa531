/*
 * Builds each of two screens from a bare intent, checks the manifest resolves it and that it comes
 * up unfinished with a content view.
 */
package com.pritevik.diabetesapp.ui.heart_rate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.ui.food_scanner.FoodScannerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The two screens nothing in the app opens: each is declared and opens when started by intent. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    @Test
    public void heartRateAndFoodScannerOpenWhenStartedByIntent() {
        Context app = RuntimeEnvironment.getApplication();
        for (Class<? extends Activity> screen : new Class[]{HeartRateActivity.class, FoodScannerActivity.class}) {
            Intent intent = new Intent().setClassName(app.getPackageName(), screen.getName());
            // A null from resolveActivity means the activity is not declared; the message names
            // the class that was not found.
            assertNotNull(screen + " declared", app.getPackageManager().resolveActivity(intent, 0));
            // setup() runs the activity through create, start and resume.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            assertFalse(activity.isFinishing());
            assertNotNull(activity.findViewById(android.R.id.content));
        }
    }
}
