/*
 * Robolectric tests of the Settings tab in MainActivity. openSettingsTab builds the activity,
 * selects the Settings tab and stores main and the resumed SettingFragment in fields, which later
 * helpers and dialog lookups read, so it must run first. The first test clicks each row and checks
 * the activity, intent or dialog it starts. The other three drive the CSV export through the
 * permission request, grant or denial, writing into the public Documents folder, and the share
 * chooser that carries the file's FileProvider URI. nextStarted and awaitSharedFile take intents
 * off the application's started-activity queue in the order they were started.
 */
package com.pritevik.diabetesapp.ui.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.language.LanguageActivity;
import com.pritevik.diabetesapp.ui.main.MainActivity;
import com.pritevik.diabetesapp.ui.web_view.WebViewActivity;
import com.pritevik.diabetesapp.ui.your_data.YourDataActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

import app.databinding.FragmentSettingBinding;
import app.feedback.FeedbackDialog;
import app.feedback.RatingDialog;
import app.glucose.model.BloodSugarModel;
import app.glucose.model.NoteModel;
import app.settings.AppPrefs;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import storage.DatabaseFactory;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private Application app;
    private MainActivity main;
    private SettingFragment settings;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        app = RuntimeEnvironment.getApplication();
        // commit() writes the flag synchronously, so MainActivity built in openSettingsTab reads
        // false.
        AppPrefs.preferences.edit().putBoolean("is_first_run", false).commit();
    }

    /** Starts the main screen and switches to the Settings tab through the bottom bar. */
    private FragmentSettingBinding openSettingsTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.idle(1100);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_setting);
        AppTestSupport.idle(100);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The last resumed SettingFragment is kept; if the tab never resumed, settings stays
            // null and the assertion fails.
            if (f instanceof SettingFragment && f.isResumed()) settings = (SettingFragment) f;
        }
        assertNotNull("the Settings tab is showing", settings);
        return (FragmentSettingBinding) settings.getBinding();
    }

    private Intent nextStarted() {
        // getNextStartedActivity removes the intent from the queue, so successive calls return
        // successive intents; peekNextStartedActivity elsewhere leaves it in place for startNext.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("an activity was started", next);
        return next;
    }

    /** The screen shows a back arrow, and the arrow closes it. */
    private static void assertBackArrow(AppCompatActivity activity) {
        ActionBar bar = activity.getSupportActionBar();
        // DISPLAY_HOME_AS_UP is one bit of the display options, so masking checks the up arrow
        // whatever other options are set.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // clickMenuItem with android.R.id.home sends the up-arrow press through the options-item
        // path; it returns true only if the press was handled.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachRowStartsItsScreenOrIntent() {
        FragmentSettingBinding rows = openSettingsTab();

        rows.privacyPolicy.performClick();
        // Peeking leaves the intent queued, so startNext below can still launch WebViewActivity
        // from it.
        Intent privacy = shadowOf(app).peekNextStartedActivity();
        assertEquals("https://policy.example/privacy", privacy.getStringExtra("url"));
        WebViewActivity web = AppTestSupport.startNext(main, WebViewActivity.class);
        assertEquals(app.getString(R.string.text_privacy_policy), web.getSupportActionBar().getTitle().toString());
        assertEquals("https://policy.example/privacy", shadowOf(web.getBinding().webView).getLastLoadedUrl());
        assertBackArrow(web);

        rows.share.performClick();
        // Share goes through a chooser, and the ACTION_SEND intent itself is wrapped in its
        // EXTRA_INTENT.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.pritevik.diabetesapp",
                share.getStringExtra(Intent.EXTRA_TEXT));

        rows.rateUs.performClick();
        // The short idle lets the dialog fragment's transaction run so that its Dialog exists; the
        // tag must match the one SettingFragment uses on its child fragment manager.
        AppTestSupport.idle(50);
        assertTrue(((RatingDialog) settings.getChildFragmentManager().findFragmentByTag("RatingUsDialog")).getDialog().isShowing());

        rows.feedback.performClick();
        AppTestSupport.idle(50);
        assertTrue(((FeedbackDialog) settings.getChildFragmentManager().findFragmentByTag("FeedbackDialog")).getDialog().isShowing());

        rows.yourData.performClick();
        // The Your data and language screens are checked only for the back arrow that closes them.
        assertBackArrow(AppTestSupport.startNext(main, YourDataActivity.class));

        rows.language.performClick();
        assertBackArrow(AppTestSupport.startNext(main, LanguageActivity.class));
    }

    /** Waits for the export's share sheet and returns the shared file's URI. */
    private Uri awaitSharedFile() {
        AppTestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // EXTRA_STREAM carries the shared file's URI; if it is missing, this returns null, and the
        // caller's equality check fails.
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void exportAsksForStorageThenWritesTheStoredReadingsToACsvAndSharesIt() throws Exception {
        // The default zone is JVM-wide and decides the dates and times written to the CSV, so it
        // is fixed to UTC here and restored in finally.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            exportAfterTheGrant();
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private void exportAfterTheGrant() throws Exception {
        // as on a device, the public Documents folder lies in external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        File documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        // Both notes belong to the first reading and come out joined as #coffee#walk; the second
        // reading has an empty list, which leaves its last CSV column empty.
        ArrayList<NoteModel> notes = new ArrayList<>(Arrays.asList(new NoteModel("coffee", 0), new NoteModel("walk", 0)));
        ArrayList<BloodSugarModel> records = new ArrayList<>(Arrays.asList(
                new BloodSugarModel(1, "110", "mg/dL", 0, new Date(1_700_000_000_000L), notes),
                new BloodSugarModel(2, "6.1", "mmol/L", 3, new Date(1_700_100_000_000L), new ArrayList<>())));
        // insertAll is a suspend function called from Java, so runBlocking supplies the
        // Continuation and waits until the rows are stored before the screen opens.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                DatabaseFactory.create(app).bloodSugarDao().insertAll(records, (Continuation) cont));
        FragmentSettingBinding rows = openSettingsTab();

        rows.exportFile.performClick();
        // The permission is not held yet, so the click requests it; the request is recorded on the
        // activity and also starts the system REQUEST_PERMISSIONS activity.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        // the user allows it: the host grants the permission and answers the launcher
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The result is passed back with the recorded request code and permissions, so the
        // activity matches it to the export's own request.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        Uri uri = awaitSharedFile();
        File[] written = documents.listFiles();
        // Exactly one file in Documents shows that a single export was written.
        assertEquals(1, written.length);
        assertTrue(written[0].getName().endsWith(".csv"));
        // the real FileProvider of the manifest gives the same URI for that file
        assertEquals(FileProvider.getUriForFile(app, "com.pritevik.diabetesapp.fileprovider", written[0]), uri);
        String csv = new String(Files.readAllBytes(written[0].toPath()), StandardCharsets.UTF_8);
        // The expected text is a header, then one row per stored reading: the date and time in
        // UTC, the value with its unit in parentheses, the state, the type, and the notes each
        // prefixed with #.
        assertEquals("Date,Time,Blood Sugar,State,Type,My Notes\n"
                + "14/11/2023,22:13,110 (mg/dL),Default,Pre-diabetes,#coffee#walk\n"
                + "16/11/2023,02:00,6.1 (mmol/L),After_Eating_1h,Normal,\n", csv);
    }

    /** Live threads that run the export (TaskRunner, then the share step). */
    private static long exportThreads() {
        // Each live thread's stack is scanned for a TaskRunner frame, so the count reaches zero
        // only when no thread is running inside TaskRunner.
        return Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getClassName().equals("app.tasks.TaskRunner"))).count();
    }

    @Test
    public void anExportWhoseFileCannotBeMadeSharesNothing() throws Exception {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // the Documents folder leads to /proc, where no file can be made
        Files.createSymbolicLink(new File(Environment.getExternalStorageDirectory(), "Documents").toPath(), Paths.get("/proc"));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openSettingsTab().exportFile.performClick();
        // With the permission already granted, the click exports without a request.
        AppTestSupport.idle(1100);
        // Waiting for the export threads to end before peeking means a null queue shows that no
        // share was started, not that one had not started yet.
        AppTestSupport.await(() -> exportThreads() == 0);
        AppTestSupport.idle(100);
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void aRefusedPermissionExportsNothingAndAHeldOneExportsAtOnce() throws Exception {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        FragmentSettingBinding rows = openSettingsTab();
        rows.exportFile.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // The idle gives any work a denied result might trigger time to run before the queue is
        // checked empty.
        AppTestSupport.idle(1100);
        assertEquals(null, shadowOf(app).peekNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Now granted, the second click exports straight away; assertSame below confirms that the
        // last request is still the first one.
        rows.exportFile.performClick();
        awaitSharedFile();
        // the export's thread ends once the file is handed on
        AppTestSupport.await(() -> exportThreads() == 0);
        assertSame("no second request", request, shadowOf(main).getLastRequestedPermission());
        File[] written = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).listFiles();
        assertEquals(1, written.length);
        // no readings stored: the file holds the header only
        assertEquals("Date,Time,Blood Sugar,State,Type,My Notes\n",
                new String(Files.readAllBytes(written[0].toPath()), StandardCharsets.UTF_8));
    }
}
