/*
 * Robolectric tests that show a CheckDialogFragment over a HeartRateActivity. Each test first
 * calls AppTestSupport.reset(). The first test checks that the dialog appears with its CheckView
 * animating, and that the fragment is gone after idle(2600). The second test stops the host, or
 * recreates it, while the dialog is still up, and then idles past the dismissal.
 */
package dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;

import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.heart_rate.HeartRateActivity;
import com.pritevik.diabetesapp.utils.view.custom.CheckView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CheckDialogFragmentTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    @Test
    public void showsTheAnimatedCheckAndDismissesItself() {
        HeartRateActivity host = Robolectric.buildActivity(HeartRateActivity.class).setup().get();
        CheckDialogFragment fragment = new CheckDialogFragment();
        fragment.show(host.getSupportFragmentManager(), "check");
        // show() commits its fragment transaction asynchronously, so getDialog() is only read
        // after idling.
        AppTestSupport.idle(100);
        Dialog dialog = fragment.getDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        CheckView check = dialog.findViewById(R.id.check);
        assertTrue(check.isShown() && check.animating);
        // 2600 ms is past the 2.5 s auto-dismiss, so a false isAdded() means the fragment removed
        // itself.
        AppTestSupport.idle(2600);
        assertFalse(fragment.isAdded());
    }

    @Test
    public void leavingOrRotatingWhileItShowsDoesNotCrash() {
        ActivityController<HeartRateActivity> left = Robolectric.buildActivity(HeartRateActivity.class).setup();
        new CheckDialogFragment().show(left.get().getSupportFragmentManager(), "check");
        AppTestSupport.idle(100);
        // the user leaves before the 2.5 s auto-dismiss
        left.pause().saveInstanceState(new Bundle()).stop();
        // The dismissal timer fires after the instance state has been saved, and a plain commit
        // throws at that point. The test has no assertion, so it fails only if something throws.
        AppTestSupport.idle(2600);

        ActivityController<HeartRateActivity> rotated = Robolectric.buildActivity(HeartRateActivity.class).setup();
        new CheckDialogFragment().show(rotated.get().getSupportFragmentManager(), "check");
        AppTestSupport.idle(100);
        // recreate() tears down the host and its fragment while the dismissal is still pending.
        rotated.recreate();
        AppTestSupport.idle(2600);
    }
}
