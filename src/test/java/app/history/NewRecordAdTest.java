package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.blood_sugar_add.BloodSugarAddActivity;
import com.pritevik.diabetesapp.ui.blood_sugar_history.BloodSugarHistoryActivity;
import com.pritevik.diabetesapp.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdState;
import app.ads.inters.IntersAdUnit;
import app.ads5.AdUnits;
import app.settings.AppPrefs;

/** The first new record of a run goes through the new-record interstitial, from Home's blood sugar card. */
@RunWith(RobolectricTestRunner.class)
public class NewRecordAdTest {
    @Before
    public void setUp() {
        AppTestSupport.reset();
        // The pool is a process static: no ad or dismiss of an earlier test may carry over.
        IntersAdUnit unit = (IntersAdUnit) AdUnits.intersRecordPool.adUnits[0];
        unit.destroy();
        unit.lastDismissTime = 0;
        AppPrefs.preferences.edit().putBoolean("is_first_run", false).commit();
    }

    /** Main (which preloads the pool), then Home's blood sugar card opens the history. */
    private BloodSugarHistoryActivity openHistory(AdState poolState) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.await(() -> AdUnits.intersRecordPool.getStatus() == poolState);
        AppTestSupport.idle(1000);
        main.findViewById(R.id.blood_sugar_tracker).performClick();
        BloodSugarHistoryActivity history = AppTestSupport.startNext(main, BloodSugarHistoryActivity.class);
        AppTestSupport.idle(1000);
        return history;
    }

    private static Intent clickAdd(BloodSugarHistoryActivity history) {
        history.findViewById(R.id.add_action).performClick();
        AppTestSupport.idle(1500);
        return shadowOf(history).getNextStartedActivity();
    }

    private static long events(String name, String key, String value) {
        return FirebaseAnalytics.loggedEvents.stream().filter(e -> e.getKey().equals(name)
                && value.equals(e.getValue().getString(key))).count();
    }

    @Test
    public void firstNewRecordShowsTheAdThenOpensTheAddScreenOnce() {
        BloodSugarHistoryActivity history = openHistory(AdState.Ready);
        // The ad is loaded; the reload that its impression starts will fail.
        MobileAds.setLoadsFailForTest(true);

        assertEquals(BloodSugarAddActivity.class.getName(), clickAdd(history).getComponent().getClassName());
        assertEquals(1, events("ad_impression", "ad_format", "IntersNewRecord"));
        assertEquals(1, events("custom_roas", "adUnitId", "ca-app-pub-0000000000000000/0000000004"));
        AppTestSupport.await(() -> AdUnits.intersRecordPool.getStatus() == AdState.Failure);
        assertNull("the failed reload opens no second add screen", shadowOf(history).getNextStartedActivity());

        // Only the first new record of a run shows it.
        assertEquals(BloodSugarAddActivity.class.getName(), clickAdd(history).getComponent().getClassName());
        assertEquals(1, events("ad_impression", "ad_format", "IntersNewRecord"));
    }

    @Test
    public void failedOrSwitchedOffAdStillOpensTheAddScreen() {
        MobileAds.setLoadsFailForTest(true);
        BloodSugarHistoryActivity history = openHistory(AdState.Failure);
        assertEquals(BloodSugarAddActivity.class.getName(), clickAdd(history).getComponent().getClassName());
        assertNull(shadowOf(history).getNextStartedActivity());

        // Remote config switched the new-record ad off: the first click of a run opens the add screen.
        AppPrefs.setIntersNewRecord(true);
        AppPrefs.preferences.edit().putBoolean("inters_ads_new_record", false).commit();
        assertEquals(BloodSugarAddActivity.class.getName(), clickAdd(history).getComponent().getClassName());
        assertEquals(0, FirebaseAnalytics.loggedEvents.stream().filter(e -> e.getKey().equals("ad_impression")).count());
    }
}
