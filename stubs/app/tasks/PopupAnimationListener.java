// Stand-in for the ViewPropertyAnimatorListenerAdapter that ends the action-mode fade (kind 0).
package app.tasks;

public class PopupAnimationListener {
    public PopupAnimationListener(int kind, Object owner) {
    }
}
