/*
 * Robolectric tests for the native ad holders on the home page, the history screen and the
 * language screen. Each test turns an ad switch on, builds the screen and waits until the holder's
 * ad view shows the test headline. The home and history tests then make MobileAds loads fail,
 * destroy the loaded unit and rebuild the screen, and check that the holder or its container goes
 * GONE. setUp restores shared static state so one test's ads do not leak into the next.
 */
package app.ads.natives;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAds;
import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.language.LanguageActivity;
import com.pritevik.diabetesapp.ui.main.MainActivity;
import com.pritevik.diabetesapp.ui.main.home.HomeFragment;
import com.pritevik.diabetesapp.ui.pressure_history.HistoryActivity;
import com.pritevik.diabetesapp.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.ads.AdState;
import app.ads.AdUnit;
import app.ads.BaseAdPool;
import app.ads5.AdUnits;
import app.databinding.ActivityHistoryBinding;
import app.settings.AppPrefs;

/** Native ads on Home, the histories and Language: a loaded ad fills its holder, a failed load hides it. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {
    @Before
    public void setUp() {
        AppTestSupport.reset();
        // commit writes synchronously, so the flag is in place before any activity in the test is
        // built.
        AppPrefs.preferences.edit().putBoolean("is_first_run", false).commit();
        // AdUnits reads the switches once per process, and its units outlive a test.
        for (BaseAdPool pool : new BaseAdPool[]{AdUnits.nativeHomePool, AdUnits.nativeHistoryPool, AdUnits.nativeLanguagePool}) {
            // enabled is forced on here rather than left to the once-per-process read. Destroying
            // every unit makes each screen request a fresh ad.
            pool.enabled = true;
            for (AdUnit unit : pool.adUnits) unit.destroy();
        }
    }

    private static View homeHolder() {
        // setup drives the activity through create, start and resume so its pager fragments exist.
        // The holder is then found by scanning the attached fragments for HomeFragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return f.requireView().findViewById(R.id.native_info_ads);
        }
        throw new AssertionError("no home page");
    }

    private static void assertFilled(View holder) {
        // The ad view turning visible is the sign the load finished. After that, the shimmer
        // placeholder must be gone and the headline must carry the test ad's text.
        AppTestSupport.await(() -> holder.findViewById(R.id.native_ad_view).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, holder.getVisibility());
        assertEquals(View.GONE, holder.findViewById(R.id.shimmer_view_container).getVisibility());
        assertEquals("Test ad", ((TextView) holder.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void homeAdFillsItsHolderWhenSwitchedOnAndHidesItWhenTheLoadFails() {
        View off = homeHolder();
        // With native_ads_home unset, the holder is still GONE after 500 ms of idling, and the
        // pool's status is still initial.
        AppTestSupport.idle(500);
        assertEquals(View.GONE, off.getVisibility());
        assertEquals(AdState.initial, AdUnits.nativeHomePool.getStatus());

        AppPrefs.preferences.edit().putBoolean("native_ads_home", true).commit();
        assertFilled(homeHolder());

        MobileAds.setLoadsFailForTest(true);
        // Destroying the unit loaded above makes the next home screen send a new request, and with
        // loads set to fail that request ends in Failure.
        AdUnits.nativeHomePool.adUnits[0].destroy();
        View failed = homeHolder();
        AppTestSupport.await(() -> failed.getVisibility() == View.GONE);
        assertEquals(AdState.Failure, AdUnits.nativeHomePool.getStatus());
    }

    @Test
    public void historyAdFillsItsHolderAndTheContainerHidesWhenTheLoadFails() {
        AppPrefs.preferences.edit().putBoolean("native_ads_history", true).commit();
        ActivityHistoryBinding shown = (ActivityHistoryBinding) Robolectric.buildActivity(HistoryActivity.class).setup().get().getBinding();
        // The ad is checked in nativeBottom's content layout, while on failure it is
        // nativeBottomContainer, the surrounding container, that must turn GONE.
        assertFilled(shown.nativeBottom.contentLayout);
        assertEquals(View.VISIBLE, shown.nativeBottomContainer.getVisibility());

        MobileAds.setLoadsFailForTest(true);
        AdUnits.nativeHistoryPool.adUnits[0].destroy();
        ActivityHistoryBinding failed = (ActivityHistoryBinding) Robolectric.buildActivity(HistoryActivity.class).setup().get().getBinding();
        AppTestSupport.await(() -> failed.nativeBottomContainer.getVisibility() == View.GONE);
    }

    @Test
    public void languageAdPreloadedByTheSplashFillsTheLanguageScreen() {
        AppPrefs.preferences.edit().putBoolean("is_first_run", true).commit();
        AppTestSupport.remoteConfig(Collections.singletonMap("display_native_ads_language", "one"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash is idled for 3 s so its preload can finish before the language screen is
        // started from it.
        AppTestSupport.idle(3000);
        LanguageActivity language = AppTestSupport.startNext(splash, LanguageActivity.class);
        assertFilled(language.findViewById(R.id.ads_native_container));
    }
}
