// Stand-in for androidx DrawableCompat.setTintList.
package tint;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class DrawableTint {
    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }
}
