/*
 * Robolectric tests of where the app goes from the splash screen. A first run passes through
 * language and your-data to main, and later starts go straight to main. The tests also cover how
 * remote config, failed ad loads, no network and stored consent strings change that path.
 * startSplash builds the splash and idles it, and notFirstRun writes the two start-up flags.
 * splashAdShown looks for the splash interstitial's impression in FirebaseAnalytics.loggedEvents.
 * userRow reads the stored user row 1 as one pipe-joined string. AppTestSupport.startNext moves
 * from one screen to the next, so each test follows the same chain a user would.
 */
package com.pritevik.diabetesapp.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.data.local.AppDatabase;
import com.pritevik.diabetesapp.ui.language.LanguageActivity;
import com.pritevik.diabetesapp.ui.main.MainActivity;
import com.pritevik.diabetesapp.ui.your_data.YourDataActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

import android.widget.EditText;

import app.ads.StartupHolder;
import app.health.HealthClassifier;
import android.widget.Spinner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The Robolectric application, used for the preference files and for the app-wide list of
     * started activities.
     */
    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        app = RuntimeEnvironment.getApplication();
    }

    private SplashActivity startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash is idled for 3000 before the tests look at its ad and where it went.
        AppTestSupport.idle(3000);
        return splash;
    }

    /**
     * Both flags go into the "DiabetesBloodPressure" file. commit writes synchronously, so a
     * splash built right after reads them.
     */
    private void notFirstRun() {
        app.getSharedPreferences("DiabetesBloodPressure", 0).edit()
                .putBoolean("is_first_run", false).putBoolean("is_first_setting_language", false).commit();
    }

    private static boolean splashAdShown() {
        for (Map.Entry<String, Bundle> e : FirebaseAnalytics.loggedEvents) {
            // Only an ad_impression whose ad_format is IntersSplash counts; impressions of other
            // formats do not.
            if (e.getKey().equals("ad_impression") && "IntersSplash".equals(e.getValue().getString("ad_format"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void firstRunGoesFromSplashAdThroughLanguageAndYourDataToMain() {
        // With the "one" setting the first run shows the language screen, while a later start
        // skips it (see secondStartGoesStraightToMain).
        AppTestSupport.remoteConfig(Collections.singletonMap("display_native_ads_language", "one"));
        SplashActivity splash = startSplash();
        assertTrue("splash interstitial shown", splashAdShown());
        // The splash finishes when it hands on to the language screen.
        assertTrue(splash.isFinishing());

        LanguageActivity language = AppTestSupport.startNext(splash, LanguageActivity.class);
        language.findViewById(R.id.rb_language_french).performClick();
        language.findViewById(R.id.next_top_act).performClick();

        YourDataActivity yourData = AppTestSupport.startNext(language, YourDataActivity.class);
        // The French choice must reach the next screen's configuration, not just its texts.
        assertEquals("fr", yourData.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // the screens opened after show the app's French texts
        assertEquals("Vos données Homme Enregistrer", yourData.getSupportActionBar().getTitle() + " "
                + ((TextView) yourData.findViewById(R.id.male_button)).getText() + " " + ((TextView) yourData.findViewById(R.id.save_button)).getText());
        // Male, age 41, height 180 with the default unit, weight 160. The weight spinner's index 1
        // is stored as "lb", as the row check below shows.
        yourData.findViewById(R.id.male_button).performClick();
        ((EditText) yourData.findViewById(R.id.age_input)).setText("41");
        ((EditText) yourData.findViewById(R.id.height_input)).setText("180");
        ((EditText) yourData.findViewById(R.id.weight_input)).setText("160");
        ((Spinner) yourData.findViewById(R.id.weight_unit_spinner)).setSelection(1);
        AppTestSupport.idle(1000);
        yourData.findViewById(R.id.save_button).performClick();
        // On a first run Save finishes your-data and starts main; when your-data is opened from
        // settings, Save only closes it.
        assertTrue(yourData.isFinishing());
        MainActivity main = AppTestSupport.startNext(yourData, MainActivity.class);
        AppTestSupport.idle(1100);
        Menu bar = ((BottomNavigationView) main.findViewById(R.id.nav_view)).getMenu();
        assertEquals("Accueil Infos Paramètres", bar.getItem(0).getTitle() + " " + bar.getItem(1).getTitle() + " " + bar.getItem(2).getTitle());
        assertEquals("Glycémie", ((TextView) main.findViewById(R.id.blood_sugar_tracker).findViewById(R.id.title_text)).getText().toString());

        AppTestSupport.await(() -> userRow() != null);
        // The height unit stays at its default "cm", because only the weight spinner was changed.
        assertEquals("male|41|180|cm|160|lb", userRow());
        // Completing the first run clears is_first_run.
        assertFalse(app.getSharedPreferences("DiabetesBloodPressure", 0).getBoolean("is_first_run", true));
        // the main screen hands the stored user's units on to the BMI screens
        AppTestSupport.await(() -> "lb".equals(HealthClassifier.weightUnit));
    }

    @Test
    public void secondStartGoesStraightToMain() {
        AppTestSupport.remoteConfig(Collections.singletonMap("display_native_ads_language", "one"));
        notFirstRun();
        SplashActivity splash = startSplash();
        assertTrue(splashAdShown());
        // This is not a first run, so "one" skips the language screen. The splash ad is still
        // shown before main.
        AppTestSupport.startNext(splash, MainActivity.class);
    }

    @Test
    public void routeFollowsLanguageFlagAndFirstRun() {
        // No language flag on a first run: your data, over the splash (not finished).
        SplashActivity splash = startSplash();
        // The next screen is read from the splash itself, since here the splash starts your-data
        // without finishing.
        assertEquals(YourDataActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(splash.isFinishing());
        // "every" shows the language screen on later starts too.
        notFirstRun();
        // The flags are switched to a later start and the setting to "every", so the next splash
        // must still go to the language screen.
        AppTestSupport.remoteConfig(Collections.singletonMap("display_native_ads_language", "every"));
        AppTestSupport.startNext(startSplash(), LanguageActivity.class);
    }

    @Test
    public void failedSplashAdStillRoutesOnce() {
        notFirstRun();
        // Every ad load fails; the extra 30000 idle gives any retry or timeout time to run before
        // the checks.
        MobileAds.setLoadsFailForTest(true);
        SplashActivity splash = startSplash();
        AppTestSupport.idle(30000);
        assertFalse(splashAdShown());
        AppTestSupport.startNext(splash, MainActivity.class);
        // A second started activity on either the splash or the app would mean the failure path
        // and a timeout both routed.
        assertNull("routed twice", shadowOf(splash).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedActivity());
        // the failure frees the other interstitials that wait for the splash
        assertTrue(StartupHolder.enabled);
    }

    @Test
    public void offlineStartSkipsTheAdAndRoutes() {
        notFirstRun();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = startSplash();
        assertFalse(splashAdShown());
        AppTestSupport.startNext(splash, MainActivity.class);
    }

    @Test
    public void splashAdSwitchedOffByRemoteConfigStillRoutes() {
        notFirstRun();
        // Turning off inters_splash in remote config must skip the ad but not the routing.
        AppTestSupport.remoteConfig(Collections.singletonMap("inters_splash", "false"));
        // The config is set and the queue is idled before the splash is built, so the splash
        // starts with the switch already in place.
        AppTestSupport.idle(0);
        SplashActivity splash = startSplash();
        assertFalse(splashAdShown());
        AppTestSupport.startNext(splash, MainActivity.class);
    }

    @Test
    public void storedTcfConsentReachesAdjust() {
        notFirstRun();
        StringBuilder vendors = new StringBuilder();
        // Builds a 755-character vendor string that is all '0' except its last position, which is
        // '1'.
        for (int i = 1; i <= 755; i++) vendors.append(i == 755 ? '1' : '0');
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt("IABTCF_gdprApplies", 1)
                .putString("IABTCF_PurposeConsents", "1111111111")
                .putString("IABTCF_VendorConsents", vendors.toString())
                .commit();
        startSplash();
        Map<String, String> dma = Adjust.thirdPartySharing.granularOptions.get("google_dma");
        // With gdprApplies 1 and all ten purpose flags set, the google_dma options handed to
        // Adjust are "1" for eea, ad_personalization and ad_user_data.
        assertEquals("1", dma.get("eea"));
        assertEquals("1", dma.get("ad_personalization"));
        assertEquals("1", dma.get("ad_user_data"));

        // Purpose 7 refused and no legitimate interest: personalisation and user data are off.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt("IABTCF_gdprApplies", 0)
                .putString("IABTCF_PurposeConsents", "1111110111").commit();
        // A second splash run reads the changed preferences and replaces the google_dma options.
        // gdprApplies 0 gives eea "0".
        startSplash();
        dma = Adjust.thirdPartySharing.granularOptions.get("google_dma");
        assertEquals("0", dma.get("eea"));
        assertEquals("0", dma.get("ad_personalization"));
        assertEquals("0", dma.get("ad_user_data"));
    }

    /**
     * Returns null before the database exists or when there is no user row 1. Otherwise it returns
     * gender, age, height, its unit, weight and its unit joined by '|', for example
     * "male|41|180|cm|160|lb".
     */
    static String userRow() {
        AppDatabase db = AppDatabase.instance;
        if (db == null) return null;
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(
                "SELECT gender, age, height, heightUnit, weight, weightUnit FROM user_model WHERE userId = 1")) {
            if (!c.moveToFirst()) return null;
            StringBuilder row = new StringBuilder(c.getString(0));
            for (int i = 1; i < 6; i++) row.append('|').append(c.getString(i));
            return row.toString();
        }
    }
}
