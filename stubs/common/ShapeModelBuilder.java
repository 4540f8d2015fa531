// Stand-in for Material's ShapeAppearanceModel.Builder (the four corner sizes).
package common;

import shape.AbsoluteSize;
import shape.ShapeModel;

public class ShapeModelBuilder {
    public AbsoluteSize topLeftSize, topRightSize, bottomRightSize, bottomLeftSize;

    public ShapeModelBuilder(ShapeModel model) {
    }
}
