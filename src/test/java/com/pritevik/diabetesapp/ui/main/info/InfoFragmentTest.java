/*
 * Robolectric tests of the Info tab. openInfoTab builds MainActivity, switches to the Info tab
 * through the bottom bar and returns the binding of the resumed InfoFragment, and each test then
 * clicks an article card. One test checks that the detail screen shows the card's title and its
 * five list rows. The other turns on the info interstitial and checks that its impression is
 * logged before the detail for article 1 starts. The main field is set by openInfoTab and read
 * afterwards by startNext.
 */
package com.pritevik.diabetesapp.ui.main.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.main.MainActivity;
import com.pritevik.diabetesapp.ui.main.info_detail.InfoDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.ads.AdState;
import app.ads5.AdUnits;
import app.settings.AppPrefs;
import databinding.InfoBinding;

@RunWith(RobolectricTestRunner.class)
public class InfoFragmentTest {
    private Application app;
    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        app = RuntimeEnvironment.getApplication();
        // The flag is committed before openInfoTab builds MainActivity, so the activity reads
        // false.
        AppPrefs.preferences.edit().putBoolean("is_first_run", false).commit();
    }

    /** Starts the main screen and switches to the Info tab through the bottom bar. */
    private InfoBinding openInfoTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first idle lets the home page settle before the tab switch; the second lets the Info
        // fragment resume.
        AppTestSupport.idle(1100);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_info);
        AppTestSupport.idle(100);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only a resumed InfoFragment counts, so the binding returned is the one on screen; if
            // none is resumed, an AssertionError is thrown instead of returning null.
            if (f instanceof InfoFragment && f.isResumed()) return ((InfoFragment) f).getBinding();
        }
        throw new AssertionError("the Info tab is not showing");
    }

    private String detailTitle(InfoDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.title_text)).getText().toString();
    }

    @Test
    public void anArticleOpensItsDetail() {
        InfoBinding binding = openInfoTab();
        // Checking the last card, info7, shows that each card is bound to its own title and not
        // only the first.
        assertEquals(app.getString(R.string.text_info_7_title),
                ((TextView) binding.info7.findViewById(R.id.title_text)).getText().toString());
        binding.info3.performClick();
        InfoDetailActivity detail = AppTestSupport.startNext(main, InfoDetailActivity.class);
        assertEquals(app.getString(R.string.text_info_3_title), detailTitle(detail));
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // getChildAt(0) is the first laid-out row, which matches adapter position 0 while the list
        // is at the top.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.text_info_3_1_desc),
                ((TextView) list.getChildAt(0).findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void withTheInfoInterstitialOnTheArticleOpensOnceTheAdIsDismissed() {
        AppPrefs.preferences.edit().putBoolean("inters_ads_info", true).commit();
        // the pool reads its switch once, when the first test of this JVM touches it
        boolean wasEnabled = AdUnits.intersInfoPool.enabled;
        AdUnits.intersInfoPool.enabled = true;
        try {
            interstitialThenDetail();
        } finally {
            AdUnits.intersInfoPool.enabled = wasEnabled;
        }
    }

    private void interstitialThenDetail() {
        InfoBinding binding = openInfoTab();
        AppTestSupport.await(() -> AdUnits.intersInfoPool.getStatus() == AdState.Ready);
        // Events from opening the tab are cleared, so any impression found below can only come
        // from the article click.
        FirebaseAnalytics.loggedEvents.clear();
        binding.info1.performClick();
        // The test waits on the application's started-activity queue because the detail activity
        // starts only after the ad path has run.
        AppTestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        boolean shown = false;
        for (Map.Entry<String, Bundle> e : FirebaseAnalytics.loggedEvents) {
            // `|=` keeps shown true once any matching impression has been seen in the loop.
            shown |= e.getKey().equals("ad_impression") && "IntersInfo".equals(e.getValue().getString("ad_format"));
        }
        assertTrue("the info interstitial was shown first", shown);
        assertEquals(app.getString(R.string.text_info_1_title), detailTitle(AppTestSupport.startNext(main, InfoDetailActivity.class)));
    }
}
