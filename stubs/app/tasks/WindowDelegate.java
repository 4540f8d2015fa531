// Stand-in for androidx.appcompat's AppCompatDelegateImpl: the fields and methods its inner callbacks use.
package app.tasks;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.view.ViewPropertyAnimatorCompat;

public class WindowDelegate {
    public PanelState[] panels;
    public boolean hasActionBar, destroyed, menuInvalidationPosted, decorInstalled;
    public int pendingMenuFeatures;
    public PopupWindow popup;
    public View contextView;
    public ViewPropertyAnimatorCompat fadeAnimator;
    public ViewGroup subDecor;

    public void callOnPanelClosed(int featureId, PanelState panel, MenuBuilder menu) {
    }

    public void closePanel(PanelState panel, boolean doCallback) {
    }

    /**
     * This always returns 0 here, while AppCompat computes the top inset.
     */
    public int updateInsetsTop(WindowInsetsCompat insets, Rect rect) {
        return 0;
    }

    /**
     * This returns null here, not the window's callback as in AppCompat.
     */
    public Window.Callback getWindowCallback() {
        return null;
    }

    public void invalidatePanel(int featureId) {
    }
}
