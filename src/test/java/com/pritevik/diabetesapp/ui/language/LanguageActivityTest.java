/*
 * Robolectric tests for the language picker, using the "DiabetesBloodPressure" preferences. The
 * first opens it from the settings tab, applies Japanese and checks the locale of a screen opened
 * afterwards. The second stores each of the eight codes in turn and checks each new screen
 * preselects the last stored one.
 */
package com.pritevik.diabetesapp.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.main.MainActivity;
import com.pritevik.diabetesapp.ui.your_data.YourDataActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
        // Both first-run flags are set to false, and commit() writes them at once, so they are in
        // place before any activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("DiabetesBloodPressure", 0).edit()
                .putBoolean("is_first_run", false).putBoolean("is_first_setting_language", false).commit();
    }

    @Test
    public void fromSettingsWithBackArrowTheChosenLocaleAppliesToScreensOpenedAfter() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_setting);
        AppTestSupport.idle(1000);
        main.findViewById(R.id.language).performClick();
        LanguageActivity language = AppTestSupport.startNext(main, LanguageActivity.class);

        // Opened from settings, the picker shows the up arrow and the bottom apply button, and the
        // top one is gone.
        assertTrue((language.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        Button apply = language.findViewById(R.id.next_act);
        assertEquals(View.VISIBLE, apply.getVisibility());
        assertEquals(View.GONE, language.findViewById(R.id.next_top_act).getVisibility());
        language.findViewById(R.id.rb_language_japan).performClick();
        apply.performClick();
        assertTrue(language.isFinishing());

        AppTestSupport.idle(1000);
        main.findViewById(R.id.your_data).performClick();
        YourDataActivity next = AppTestSupport.startNext(main, YourDataActivity.class);
        // The locale applies to screens created after the choice, so Your data opened from main
        // resolves to "ja".
        assertEquals("ja", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void eachOfTheEightButtonsStoresItsCodeAndIsPreselectedNextTime() {
        int[] buttons = {R.id.rb_language_portugal, R.id.rb_language_french, R.id.rb_language_spanish, R.id.rb_language_india,
                R.id.rb_language_japan, R.id.rb_language_korea, R.id.rb_language_germany, R.id.rb_language_en};
        String[] codes = {"pt", "fr", "es", "hi", "ja", "ko", "de", "en"};
        Context app = RuntimeEnvironment.getApplication();
        // Each pass opens a new picker with show_back, checks that the code stored by the previous
        // pass is preselected, then stores its own. For example, when i is 3 the Spanish button is
        // preselected and "hi" gets stored.
        for (int i = 0; i < buttons.length; i++) {
            LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class,
                    new Intent(app, LanguageActivity.class).putExtra("show_back", true)).setup().get();
            // the stored language is preselected; with none stored, the device's (English here)
            int preselected = i == 0 ? R.id.rb_language_en : buttons[i - 1];
            assertTrue(((RadioButton) language.findViewById(preselected)).isChecked());
            language.findViewById(buttons[i]).performClick();
            language.findViewById(R.id.next_act).performClick();
            assertEquals(codes[i], app.getSharedPreferences("DiabetesBloodPressure", 0).getString("lang", null));
        }
    }
}
