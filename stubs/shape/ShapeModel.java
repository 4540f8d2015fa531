// Stand-in for Material's ShapeAppearanceModel (corner treatments and sizes).
package shape;

import common.ShapeModelBuilder;
import corner.CornerStyle;

public class ShapeModel {
    public CornerStyle topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner;
    public AbsoluteSize topRightSize, bottomRightSize, bottomLeftSize;

    public ShapeModel(ShapeModelBuilder builder) {
    }
}
