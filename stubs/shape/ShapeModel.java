// Stand-in for Material's ShapeAppearanceModel (corner treatments and sizes).
package shape;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerTreatment;

import common.ShapeModelBuilder;

public class ShapeModel {
    public CornerTreatment topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner;
    public AbsoluteCornerSize topRightSize, bottomRightSize, bottomLeftSize;

    /**
     * Ignores the builder, unlike Material, which copies its corners and sizes.
     */
    public ShapeModel(ShapeModelBuilder builder) {
    }
}
