// Stand-in for the ViewPropertyAnimatorListenerAdapter that ends the action-mode fade (kind 0).
package app.tasks;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class PopupAnimationListener extends ViewPropertyAnimatorListenerAdapter {
    public PopupAnimationListener(int kind, Object owner) {
    }
}
