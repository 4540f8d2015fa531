// Stand-in for Material's MaterialShapeDrawable: the members MaterialCardViewHelper uses (drawableState and complexShape are private in the real one).
package shape;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

public class ShapedDrawable extends ColorDrawable {
    public final State drawableState = new State();
    public boolean complexShape;

    public ShapedDrawable() {
    }

    public ShapedDrawable(ShapeModel model) {
        drawableState.shapeModel = model;
    }

    public ShapedDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    public void setShapeAppearanceModel(ShapeModel model) {
        drawableState.shapeModel = model;
    }

    public boolean isRoundRect() {
        return false;
    }

    public void initOverlay(Context context) {
    }

    public void refresh() {
    }

    public float getTopLeftCornerSize() {
        return 0f;
    }

    public RectF getBoundsRect() {
        return new RectF(getBounds());
    }

    // Stand-in for MaterialShapeDrawable's drawable state (shapeModel).
    public static class State {
        public ShapeModel shapeModel;
    }
}
