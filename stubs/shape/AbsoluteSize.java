// Stand-in for Material's AbsoluteCornerSize (getSize = getCornerSize).
package shape;

import android.graphics.RectF;

public class AbsoluteSize {
    private final float size;

    public AbsoluteSize(float size) {
        this.size = size;
    }

    public float getSize(RectF bounds) {
        return size;
    }
}
