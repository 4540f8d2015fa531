package app.tasks;

import android.view.ViewGroup;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import views.ViewAnimation;
import views.ViewHelper;

public final class DelayedPopupRunner implements Runnable {

    public final int kind;
    public final WindowDelegate owner;

    /**
     * Kind 0 runs the posted menu invalidations; any other kind shows the popup.
     */
    public DelayedPopupRunner(WindowDelegate owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        boolean animate = true;
        switch (kind) {
            case 0:
                // Runs the panel menu invalidations that were posted
                WindowDelegate delegate = owner;
                // Requests collect as bits in the mask, so several invalidations are handled by
                // one posted run.
                if ((delegate.pendingMenuFeatures & 1) != 0) {
                    delegate.invalidatePanel(0);
                }
                if ((delegate.pendingMenuFeatures & 0x1000) != 0) {
                    delegate.invalidatePanel(108);
                }
                // Resetting the flag and the mask lets the next request post a fresh run.
                delegate.menuInvalidationPosted = false;
                delegate.pendingMenuFeatures = 0;
                return;
            default:
                WindowDelegate popupOwner = owner;
                // 55 is TOP | FILL_HORIZONTAL
                popupOwner.popup.showAtLocation(popupOwner.contextView, 55, 0, 0);
                ViewAnimation fadeAnimator = popupOwner.fadeAnimator;
                if (fadeAnimator != null) {
                    // A running fade is cancelled before the popup is shown again, whether or not
                    // a new fade starts.
                    fadeAnimator.cancel();
                }
                // The view fades in only when the decor is installed, subDecor exists and it has
                // been laid out. Otherwise it is shown at full alpha at once.
                if (popupOwner.decorInstalled) {
                    ViewGroup viewGroup = popupOwner.subDecor;
                    if (viewGroup != null) {
                        WeakHashMap weakHashMap = ViewHelper.animatorMap;
                        if (!ViewCompat.isLaidOut(viewGroup)) {
                            animate = false;
                        }
                    } else {
                        animate = false;
                    }
                } else {
                    animate = false;
                }
                if (animate) {
                    // Alpha starts at 0 so the animation fades it in to 1.
                    popupOwner.contextView.setAlpha(0.0F);
                    ViewAnimation animator = ViewHelper.animate(popupOwner.contextView);
                    animator.alpha(1.0F);
                    popupOwner.fadeAnimator = animator;
                    animator.setListener(new PopupAnimationListener(0, this));
                    return;
                }
                popupOwner.contextView.setAlpha(1.0F);
                popupOwner.contextView.setVisibility(0);
                return;
        }
    }
}
