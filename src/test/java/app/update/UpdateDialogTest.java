/*
 * Checks when the update dialog tagged UpdateAppDialog appears, after setting the app_update
 * remote config entry through AppTestSupport. A forced entry for version 14 shows the dialog on
 * InfoDetailActivity but not on MainActivity. Its OK button starts a store view intent, and the
 * dialog is back after the screen is recreated. An older version, an optional type, a missing
 * type, an empty entry or the first run each give no dialog.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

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
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import app.databinding.DualButtonBinding;
import app.settings.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        app = RuntimeEnvironment.getApplication();
        // The first-run flag is cleared because the last check below shows that the dialog is
        // withheld on the first run.
        AppPrefs.preferences.edit().putBoolean("is_first_run", false).commit();
    }

    @Test
    public void aForcedUpdateShowsTheDialogOnAnInnerScreenAndOkOpensTheStore() {
        AppTestSupport.remoteConfig(Collections.singletonMap("app_update", "v:14,t:force"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.idle(1100);
        // Even with a forced entry, MainActivity shows no update dialog.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("UpdateAppDialog"));
        main.findViewById(R.id.info1).performClick();
        InfoDetailActivity detail = AppTestSupport.startNext(main, InfoDetailActivity.class);
        AppTestSupport.idle(1100);
        UpdateDialog dialog = (UpdateDialog) detail.getSupportFragmentManager().findFragmentByTag("UpdateAppDialog");
        assertTrue(dialog.getDialog().isShowing());
        // OK only; dismissing a forced dialog ends the process
        ((DualButtonBinding) dialog.getBinding()).secondButton.performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.pritevik.diabetesapp", store.getDataString());

        // a rotation re-creates the dialog with the screen
        ActivityController<InfoDetailActivity> rotated = Robolectric.buildActivity(InfoDetailActivity.class, detail.getIntent()).setup();
        AppTestSupport.idle(1100);
        rotated.recreate();
        AppTestSupport.idle(100);
        assertTrue(rotated.get().getSupportFragmentManager().findFragmentByTag("UpdateAppDialog") instanceof UpdateDialog);
    }

    @Test
    public void noDialogUnlessForcedNewerAndPastTheFirstRun() {
        // Each value must give no dialog. v:13 counts as not newer while v:14 does, and the value
        // is the assertion message, so a failure names the entry.
        for (String value : new String[]{"v:13,t:force", "v:14,t:optional", "v:14", ""}) {
            AppTestSupport.remoteConfig(Collections.singletonMap("app_update", value));
            InfoDetailActivity detail = Robolectric.buildActivity(InfoDetailActivity.class).setup().get();
            AppTestSupport.idle(50);
            assertNull(value, detail.getSupportFragmentManager().findFragmentByTag("UpdateAppDialog"));
        }
        // The same forced entry that shows the dialog elsewhere is withheld while the first-run
        // flag is set.
        AppPrefs.preferences.edit().putBoolean("is_first_run", true).commit();
        AppTestSupport.remoteConfig(Collections.singletonMap("app_update", "v:14,t:force"));
        InfoDetailActivity firstRun = Robolectric.buildActivity(InfoDetailActivity.class).setup().get();
        AppTestSupport.idle(50);
        assertNull(firstRun.getSupportFragmentManager().findFragmentByTag("UpdateAppDialog"));
    }
}
