// Stand-in for androidx ViewCompat (animatorMap = its private sViewPropertyAnimatorMap, animate).
package views;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static WeakHashMap animatorMap;

    public static ViewAnimation animate(View view) {
        return new ViewAnimation();
    }
}
