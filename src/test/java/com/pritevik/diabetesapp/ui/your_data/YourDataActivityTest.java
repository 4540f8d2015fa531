/*
 * Robolectric test of the your-data screen opened from the settings tab. Its back arrow only
 * closes the screen, and its Save stores user row 1 without starting a new main screen. When the
 * screen is reopened it shows the stored values, and a Save that changes only the age keeps the
 * other values. setUp marks the run as not the first, and userRow reads the stored row as one
 * pipe-joined string for comparison.
 */
package com.pritevik.diabetesapp.ui.your_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.data.local.AppDatabase;
import com.pritevik.diabetesapp.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YourDataActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
        // Setting is_first_run to false makes this a later start, so here Save is expected only to
        // finish and not to route to main.
        RuntimeEnvironment.getApplication().getSharedPreferences("DiabetesBloodPressure", 0).edit()
                .putBoolean("is_first_run", false).commit();
    }

    @Test
    public void fromSettingsWithBackArrowSavesTheUserAndOnlyCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_setting);
        AppTestSupport.idle(1000);
        main.findViewById(R.id.your_data).performClick();
        YourDataActivity yourData = AppTestSupport.startNext(main, YourDataActivity.class);
        // The screen must show the up arrow when opened from settings.
        assertTrue((yourData.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The up arrow arrives as the android.R.id.home menu item.
        shadowOf(yourData).clickMenuItem(android.R.id.home);
        assertTrue("the back arrow closes", yourData.isFinishing());

        // After the idle, main opens a second, separate your-data screen for the save part.
        AppTestSupport.idle(1000);
        main.findViewById(R.id.your_data).performClick();
        yourData = AppTestSupport.startNext(main, YourDataActivity.class);

        // Female, age 35, height 5.6, and the height spinner's index 1, stored as "ft"; the weight
        // keeps its default "kg" unit.
        yourData.findViewById(R.id.female_button).performClick();
        ((EditText) yourData.findViewById(R.id.age_input)).setText("35");
        ((EditText) yourData.findViewById(R.id.height_input)).setText("5.6");
        ((Spinner) yourData.findViewById(R.id.height_unit_spinner)).setSelection(1);
        ((EditText) yourData.findViewById(R.id.weight_input)).setText("60");
        yourData.findViewById(R.id.save_button).performClick();

        assertTrue(yourData.isFinishing());
        // Save from settings must not start another main screen.
        assertNull("no new main screen", shadowOf(yourData).getNextStartedActivity());
        AppTestSupport.await(() -> userRow() != null);
        assertEquals("female|35|5.6|ft|60|kg", userRow());

        // opened again it shows the stored user, and a Save that changes only the age keeps the rest
        AppTestSupport.idle(1000);
        main.findViewById(R.id.your_data).performClick();
        YourDataActivity again = AppTestSupport.startNext(main, YourDataActivity.class);
        // The stored user is loaded into the fields after the screen opens, so the test polls
        // until the age field is filled.
        AppTestSupport.await(() -> ((EditText) again.findViewById(R.id.age_input)).length() > 0);
        assertTrue(((RadioButton) again.findViewById(R.id.female_button)).isChecked());
        // The reopened screen shows every stored field, including both spinner units.
        assertEquals("35 5.6 ft 60 kg", text(again, R.id.age_input) + " " + text(again, R.id.height_input) + " "
                + ((Spinner) again.findViewById(R.id.height_unit_spinner)).getSelectedItem() + " " + text(again, R.id.weight_input) + " "
                + ((Spinner) again.findViewById(R.id.weight_unit_spinner)).getSelectedItem());
        ((EditText) again.findViewById(R.id.age_input)).setText("52");
        again.findViewById(R.id.save_button).performClick();
        // Only the age changes, so the same row 1 is updated in place and keeps its other five
        // values.
        AppTestSupport.await(() -> "female|52|5.6|ft|60|kg".equals(userRow()));
    }

    private static String text(YourDataActivity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when there is no user row 1. Otherwise it returns the six columns joined by
     * '|', for example "female|35|5.6|ft|60|kg".
     */
    private static String userRow() {
        try (Cursor c = AppDatabase.instance.getOpenHelper().getReadableDatabase().query(
                "SELECT gender, age, height, heightUnit, weight, weightUnit FROM user_model WHERE userId = 1")) {
            if (!c.moveToFirst()) return null;
            StringBuilder row = new StringBuilder(c.getString(0));
            for (int i = 1; i < 6; i++) row.append('|').append(c.getString(i));
            return row.toString();
        }
    }
}
