/*
 * Relays menu and window-inset callbacks to the WindowDelegate it holds, reading the delegate's
 * panels, flags and window callback. Closing a menu finds the panel that owns the menu's root and
 * closes it through the delegate, while opening a root menu notifies the window callback. Insets
 * pass through the delegate, which may change the top inset, before the view applies them.
 */
package app.tasks;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.o1_2;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class DecorCallbackListener implements OnApplyWindowInsetsListener, o1_2, MenuPresenter.Callback {

    public final WindowDelegate delegate;

    public DecorCallbackListener(WindowDelegate windowDelegate) {
        this.delegate = windowDelegate;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean closeAll) {
        PanelState match;
        // A sub-menu is looked up through its root menu, and isSubMenu records that the closed
        // menu was not the root.
        MenuBuilder rootMenu = menu.getRootMenu();
        boolean isSubMenu = rootMenu != menu;
        if (isSubMenu) {
            menu = rootMenu;
        }
        WindowDelegate windowDelegate = this.delegate;
        PanelState[] panels = windowDelegate.panels;
        PanelState found = null;
        // A null panels array counts as empty, so nothing is closed. The first panel holding the
        // same menu object wins.
        int length = panels != null ? panels.length : 0;
        for (int i = 0; i < length; i++) {
            PanelState candidate = panels[i];
            if (candidate != null) {
                if (candidate.menu == menu) {
                    match = candidate;
                } else {
                    match = null;
                }
                if (match != null) {
                    found = match;
                    break;
                }
            }
        }
        if (found != null) {
            // A closed sub-menu reports the root menu as closed, then closes the whole panel with
            // closeAll forced to true.
            if (isSubMenu) {
                windowDelegate.callOnPanelClosed(found.featureId, found, rootMenu);
                windowDelegate.closePanel(found, true);
            } else {
                windowDelegate.closePanel(found, closeAll);
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int top = insets.getSystemWindowInsetTop();
        WindowDelegate windowDelegate = this.delegate;
        // Example: a system top inset of 63 returned as 0 gives insets (left, 0, right, bottom),
        // and the other sides are kept.
        int newTop = windowDelegate.updateInsetsTop(insets, null);
        if (top != newTop) {
            int left = insets.getSystemWindowInsetLeft();
            int right = insets.getSystemWindowInsetRight();
            int bottom = insets.getSystemWindowInsetBottom();
            WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(insets);
            builder.setSystemWindowInsets(Insets.of(left, newTop, right, bottom));
            insets = builder.build();
        }
        WindowInsets platformInsets = insets.toWindowInsets();
        if (platformInsets != null) {
            // The view's own result is returned only when it differs from the insets it was given.
            WindowInsets applied = view.onApplyWindowInsets(platformInsets);
            if (!applied.equals(platformInsets)) {
                return WindowInsetsCompat.toWindowInsetsCompat(applied, view);
            }
            return insets;
        }
        return insets;
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        Window.Callback callback;
        // Only a root menu triggers the notice, and only when there is an action bar, a callback
        // and a delegate that is not destroyed. True is returned either way.
        if (menu == menu.getRootMenu()) {
            WindowDelegate windowDelegate = this.delegate;
            if (windowDelegate.hasActionBar && (callback = windowDelegate.getWindowCallback()) != null && !windowDelegate.destroyed) {
                callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
            }
        }
        return true;
    }
}
