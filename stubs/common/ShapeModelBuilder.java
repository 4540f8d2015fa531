// Stand-in for Material's ShapeAppearanceModel.Builder (the four corner sizes).
package common;

import com.google.android.material.shape.AbsoluteCornerSize;

import shape.ShapeModel;

public class ShapeModelBuilder {
    public AbsoluteCornerSize topLeftSize, topRightSize, bottomRightSize, bottomLeftSize;

    public ShapeModelBuilder(ShapeModel model) {
    }
}
