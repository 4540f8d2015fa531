/*
 * A dialog that shows an animated check mark and then closes itself. createBinding inflates the
 * layout and fails at once if the check view is missing. initViews configures and starts three
 * animators on that view, then posts a dismissal on a main-thread handler after 2500 ms. onDestroy
 * clears that handler's pending work before dismissing, so initViews must have run first, or
 * getHandler throws.
 */
package dialog;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.base.BaseDialogFragment;

import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.utils.view.custom.CheckView;
import androidx.viewbinding.ViewBindings;

import app.databinding.CheckViewBinding;

import kotlin.jvm.functions.Function0;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class CheckDialogFragment extends BaseDialogFragment<CheckViewBinding> {
    public static final int DEFAULT;
    public Handler handler;
    public final Function0 onDismiss;

    static {
        DEFAULT = 0;
    }

    public CheckDialogFragment() {
        this(null);
    }

    /**
     * onDismiss may be null; the no-argument constructor passes null.
     */
    public CheckDialogFragment(final Function0 onDismiss) {
        this.onDismiss = onDismiss;
    }

    /**
     * Throws UninitializedPropertyAccessException until initViews assigns the handler. The throw
     * null after it is never reached.
     */
    public final Handler getHandler() {
        Handler handler = this.handler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
        }
        return handler;
    }

    @Override
    public final ViewBinding createBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.dialog_check, null, false);
        CheckView checkView = (CheckView) ViewBindings.findChildViewById(view, R.id.check);
        if (checkView == null) {
            // The error names the missing id by its resource name.
            String resourceName = view.getResources().getResourceName(R.id.check);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CheckViewBinding((LinearLayout) view, checkView);
    }

    @Override
    public final void initViews() {
        CheckView checkView = ((CheckViewBinding) this.getBinding()).checkView;
        checkView.animating = true;
        // Listeners are cleared before being added, so calling initViews again does not stack
        // duplicate listeners on an animator.
        checkView.firstAnimator.removeAllUpdateListeners();
        checkView.firstAnimator.setDuration(800L).setInterpolator(checkView.interpolator);
        checkView.firstAnimator.addUpdateListener(checkView.firstListener);
        checkView.secondAnimator.removeAllUpdateListeners();
        checkView.secondAnimator.setDuration(800L).setInterpolator(checkView.interpolator);
        checkView.secondAnimator.addUpdateListener(checkView.secondListener);
        // the third animation starts once the first two are well under way
        checkView.delayedAnimator.removeAllUpdateListeners();
        // With a 600 ms delay and a 600 ms duration, this animator runs from 600 to 1200 ms, while
        // the other two run from 0 to 800 ms.
        checkView.delayedAnimator.setDuration(600L).setStartDelay(600L);
        // Only this animator gets a new FastOutSlowInInterpolator; the other two share the view's
        // interpolator.
        checkView.delayedAnimator.setInterpolator(new FastOutSlowInInterpolator());
        checkView.delayedAnimator.addUpdateListener(checkView.delayedListener);
        checkView.firstAnimator.start();
        checkView.secondAnimator.start();
        checkView.delayedAnimator.start();
        this.handler = new Handler(Looper.getMainLooper());
        // At 2500 ms every animation has ended, since the last one ends at 1200 ms.
        // dismissAllowingStateLoss does not throw if the state has already been saved.
        this.getHandler().postDelayed(() -> dismissAllowingStateLoss(), 2500L);
    }

    @Override
    public final void onDestroy() {
        // A null token removes every pending callback and message, so the delayed dismissal cannot
        // fire after destruction.
        this.getHandler().removeCallbacksAndMessages(null);
        this.dismissAllowingStateLoss();
        super.onDestroy();
    }
}
