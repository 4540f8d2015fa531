package com.pritevik.diabetesapp.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Run by AppLauncher through JUnitCore, so that Robolectric sets up the Android host: starts the
 * manifest's launcher activity, follows each activity the app starts until it settles, prints every
 * screen (activity and visible texts) and saves a PNG of the last one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchScreen {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the host starts the manifest's providers; Robolectric leaves that to the caller
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        String name = System.getProperty("launch.activity");
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        if (name == null || name.isEmpty()) {
            ResolveInfo info = app.getPackageManager()
                    .resolveActivity(new Intent(intent).setPackage(app.getPackageName()), 0);
            if (info == null) throw new IllegalStateException("no launcher activity in the manifest");
            name = info.activityInfo.name;
        }
        intent.setClassName(app, name);
        Activity activity = start(intent);
        for (int screen = 1; screen <= 12; screen++) {
            settle();
            print(screen, app, activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) next = shadowOf(app).getNextStartedActivity();
            if (next == null || next.getComponent() == null
                    || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                break;
            }
            activity = start(next);
        }
        File out = new File(System.getProperty("launch.out", "target/screenshots/screen.png")).getAbsoluteFile();
        out.getParentFile().mkdirs();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("== screenshot:  " + out);
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets posted and delayed work (coroutines, ads, timers) run: about 3 s of app time. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void print(int screen, Application app, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        System.out.println("== screen " + screen + ": " + activity.getClass().getName()
                + " (" + (activity.isFinishing() ? "finishing" : "resumed") + ")");
        if (screen == 1) System.out.println("   application: " + app.getClass().getName());
        printTexts(decor);
    }

    private static void printTexts(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            String id = v.getId() != View.NO_ID && v.getResources() != null ? safeName(v) : "";
            if (t != null && t.length() > 0) {
                System.out.println("   [" + v.getClass().getSimpleName() + id + "] " + t);
            } else if (hint != null && hint.length() > 0) {
                System.out.println("   [" + v.getClass().getSimpleName() + id + "] (hint) " + hint);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
        }
    }

    private static String safeName(View v) {
        try {
            return " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
