/*
 * Drives the settings screen's rating and feedback dialogs end to end under Robolectric and checks
 * which intents each choice starts. setUp builds MainActivity, switches the bottom navigation to
 * the settings tab and keeps the resumed SettingFragment and its binding. rate() and feedback()
 * then find the dialogs by tag in that fragment's child fragment manager. A low rating must hand
 * over to the feedback dialog, while a high one starts a store view intent. A feedback note must
 * be non-empty before a mail chooser is started. The idle pauses between clicks let queued work,
 * such as fragment transactions, run before the next check.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.main.MainActivity;
import com.pritevik.diabetesapp.ui.main.setting.SettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.databinding.FeedbackDialogBinding;
import app.databinding.FragmentSettingBinding;
import app.databinding.RatingDialogBinding;
import app.settings.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class RatingAndFeedbackDialogTest {
    private Application app;
    private SettingFragment settings;
    private FragmentSettingBinding rows;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        app = RuntimeEnvironment.getApplication();
        // Written with commit(), which is synchronous, so the cleared first-run flag is stored
        // before MainActivity is built below.
        AppPrefs.preferences.edit().putBoolean("is_first_run", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The long idle lets MainActivity's startup work settle before the tab is switched.
        AppTestSupport.idle(1100);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_setting);
        AppTestSupport.idle(100);
        // Several fragments can be attached at once, and only the resumed SettingFragment is the
        // visible tab. If none matches, settings stays null and the binding lookup below throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingFragment && f.isResumed()) settings = (SettingFragment) f;
        }
        rows = (FragmentSettingBinding) settings.getBinding();
    }

    /**
     * Opens the rating dialog from the Rate us row, sets the stars and presses send. It returns
     * the dialog so callers can check that it closed.
     */
    private RatingDialog rate(float stars) {
        rows.rateUs.performClick();
        AppTestSupport.idle(50);
        // The cast fails if another fragment type ever uses this tag.
        RatingDialog dialog = (RatingDialog) settings.getChildFragmentManager().findFragmentByTag("RatingUsDialog");
        RatingDialogBinding binding = dialog.getBinding();
        // no stars yet: nothing to send
        assertFalse(binding.ratingButton.isEnabled());
        binding.ratingBar.setRating(stars);
        binding.ratingButton.performClick();
        AppTestSupport.idle(50);
        return dialog;
    }

    /**
     * Returns null once the feedback dialog has been dismissed and removed; the tests use that as
     * their check that it closed.
     */
    private FeedbackDialog feedback() {
        return (FeedbackDialog) settings.getChildFragmentManager().findFragmentByTag("FeedbackDialog");
    }

    @Test
    public void twoStarsOpenFeedbackAndFiveStarsTheStorePage() {
        // Two stars: the rating dialog is removed, the feedback dialog shows, and no activity is
        // started yet.
        RatingDialog low = rate(2f);
        assertFalse(low.isAdded());
        assertTrue(feedback().getDialog().isShowing());
        // peek leaves the queue untouched, whereas getNextStartedActivity below consumes the
        // intent it returns.
        assertNull(shadowOf(app).peekNextStartedActivity());
        feedback().dismiss();
        // Lets the dismissal finish before Rate us is clicked again, so the later null check sees
        // no leftover feedback dialog.
        AppTestSupport.idle(1100);

        // Five stars opens no feedback dialog and starts a view intent on the store's details URI
        // instead.
        RatingDialog high = rate(5f);
        assertFalse(high.isAdded());
        assertNull(feedback());
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.pritevik.diabetesapp", store.getDataString());
    }

    @Test
    public void anEmptyNoteIsRefusedAndATypedOneIsMailedWithTheDeviceDetails() {
        rows.feedback.performClick();
        AppTestSupport.idle(1100);
        FeedbackDialogBinding binding = feedback().getBinding();
        // Saving with an empty note keeps the dialog open and starts nothing.
        binding.saveAction.performClick();
        AppTestSupport.idle(50);
        assertTrue(feedback().getDialog().isShowing());
        assertNull(shadowOf(app).peekNextStartedActivity());

        AppTestSupport.idle(1100);
        binding.noteEditText.setText("The chart is hard to read");
        binding.saveAction.performClick();
        AppTestSupport.idle(50);
        assertNull(feedback());
        // The mail intent is wrapped in a chooser. Its selector carries a bare mailto: URI, and
        // the body is the note, a blank line, then the device model, the version string and the
        // SDK level.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertEquals(app.getString(R.string.email_admin), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(app.getString(R.string.rating_subject_email), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.startsWith("The chart is hard to read\n\n"));
        assertTrue(body.contains(Build.MODEL));
        assertTrue(body.contains("1.1.1"));
        assertTrue(body.contains(String.valueOf(Build.VERSION.SDK_INT)));
    }

    @Test
    public void withoutAStoreAppTheListingOpensInABrowserAndWithoutAMailAppAToastSays() {
        // With checkActivities(true), Robolectric throws for intents that nothing resolves. Only a
        // browser is registered for the http listing, so the market intent fails and the code must
        // fall back to the web URL.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.pritevik.diabetesapp"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser());
        rate(4f);
        assertEquals(web.getDataString(), shadowOf(app).getNextStartedActivity().getDataString());

        // No activity is registered for mail, so saving shows the no_email_app toast, starts
        // nothing and still closes the dialog.
        AppTestSupport.idle(1100);
        rows.feedback.performClick();
        AppTestSupport.idle(1100);
        feedback().getBinding().noteEditText.setText("Crashes on start");
        feedback().getBinding().saveAction.performClick();
        AppTestSupport.idle(50);
        assertEquals(app.getString(R.string.no_email_app), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertNull(feedback());
    }

    /**
     * A minimal ResolveInfo with only a package and class name, enough for the shadow package
     * manager to resolve the web intent to an activity.
     */
    private static ResolveInfo browser() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.browser";
        info.activityInfo.name = "com.example.browser.Main";
        return info;
    }
}
