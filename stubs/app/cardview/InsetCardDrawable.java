// Stand-in for MaterialCardViewHelper's InsetDrawable subclass that keeps the wrapped drawable's size.
package app.cardview;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public class InsetCardDrawable extends InsetDrawable {
    public InsetCardDrawable(Drawable drawable, int left, int top, int right, int bottom) {
        super(drawable, left, top, right, bottom);
    }
}
