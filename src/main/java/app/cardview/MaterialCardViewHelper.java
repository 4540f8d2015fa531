/*
 * Keeps a MaterialCardView's shape and drawables consistent and computes the padding and insets
 * that depend on corner shape, elevation and compat-padding settings. The constructor builds the
 * background drawable from theme attributes, optionally sets all four corners to one radius, and
 * then applies the shape model to the background, checked and ripple drawables. The inset and
 * padding methods share getMaxCornerRadius, which takes the largest per-corner inset. The checked
 * layer and its ripple are created lazily on first request, and setCheckedIcon swaps the icon into
 * that layer if it already exists.
 */
package app.cardview;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;

import cardcompat.PaddingMath;
import cardcompat.RoundRectBackground;

import com.pritevik.diabetesapp.R;
import cardcompat.CardDelegate;
import com.google.android.material.card.MaterialCardView;

import common.ShapeModelBuilder;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import shape.ShapeModel;
import shape.ShapedDrawable;

public final class MaterialCardViewHelper {
    /**
     * Used for rounded corners, where the part of the corner that content must clear is radius
     * times (1 - cos 45°), about 0.293 of the radius.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0D));
    /**
     * Without compat padding the drawable gets zero insets. With it, horizontal insets are
     * ceil(cornerPadding + maxElevation) and vertical insets use 1.5 times the elevation instead.
     * For example, corner padding 0 and max elevation 4 give horizontal 4 and vertical 6.
     */
    public final InsetCardDrawable wrapInsetDrawable(Drawable drawable) {
        int vertical = 0;
        int horizontal = 0;
        MaterialCardView card = this.cardView;
        if (card.getUseCompatPadding()) {
            float cornerPadding = this.shouldApplyCornerOverlap() ? this.getMaxCornerRadius() : 0.0F;
            float elevation = this.cardView.getMaxCardElevation();
            float verticalElevation = this.cardView.getMaxCardElevation() * 1.5F;
            int horizontalInset = (int) Math.ceil((double) (cornerPadding + elevation));
            vertical = (int) Math.ceil((double) ((this.shouldApplyCornerOverlap() ? this.getMaxCornerRadius() : 0.0F) + verticalElevation));
            horizontal = horizontalInset;
        }

        return new InsetCardDrawable(drawable, horizontal, vertical, horizontal, vertical);
    }

    /**
     * All three drawables must share the model, or the checked overlay and ripple would be drawn
     * with a different outline from the background. Ripple and checked shapes may still be null
     * and are skipped in that case.
     */
    public final void setShapeAppearance(ShapeModel model) {
        this.shapeAppearanceModel = model;
        this.cardBackground.setShapeAppearanceModel(model);
        ShapedDrawable shape = this.cardBackground;
        // Marks the background as a complex shape whenever it is not a plain round rectangle.
        shape.complexShape = !shape.isRoundRect();
        shape = this.checkedShape;
        if (shape != null) {
            shape.setShapeAppearanceModel(model);
        }

        shape = this.rippleShape;
        if (shape != null) {
            shape.setShapeAppearanceModel(model);
        }

    }

    /**
     * A rounded corner of size 10 gives about 2.93, a cut corner of size 10 gives 5, and any other
     * treatment gives 0.
     */
    public static float getCornerInset(CornerTreatment corner, float size) {
        return (float) (corner instanceof RoundedCornerTreatment ? (double) size * (1.0D - COS_45) : (corner instanceof CutCornerTreatment ? (double) (size / 2.0F) : 0.0D));
    }

    /**
     * True only when corner-overlap prevention, a round-rect background and compat padding are all
     * in effect at once.
     */
    public final boolean shouldApplyCornerOverlap() {
        return this.cardView.getPreventCornerOverlap() && this.cardBackground.isRoundRect() && this.cardView.getUseCompatPadding();
    }

    public final ShapedDrawable cardBackground;
    public final ShapedDrawable checkedShape;
    public ShapeModel shapeAppearanceModel;
    public LayerDrawable checkedLayerDrawable;
    public Drawable foregroundDrawable;
    public Drawable checkedIcon;
    public ColorStateList rippleColor;
    public ShapedDrawable rippleShape;
    public RippleDrawable rippleDrawable;
    public ColorStateList strokeColor;
    public ColorStateList checkedIconTint;
    public int checkedIconMargin;
    public int checkedIconSize;
    public int checkedIconMarginTop;
    public final Rect contentPadding = new Rect();
    public boolean dirtyFlag;
    public final MaterialCardView cardView;
    public boolean backgroundOverridden = false;

    public MaterialCardViewHelper(MaterialCardView card, AttributeSet attrs) {
        this.cardView = card;
        // Takes the card's default style so theme-provided colors and shape apply before the
        // explicit radius below.
        this.cardBackground = new ShapedDrawable(card.getContext(), attrs, R.attr.materialCardViewStyle, R.style.Widget_MaterialComponents_CardView);
        this.cardBackground.initOverlay(card.getContext());
        this.cardBackground.refresh();
        ShapeModel model = this.cardBackground.drawableState.shapeModel;
        ShapeModelBuilder builder = new ShapeModelBuilder(model);
        TypedArray array = card.getContext().obtainStyledAttributes(attrs, R.styleable.MaterialCardView, R.attr.materialCardViewStyle, R.style.CardView);
        float radius;
        // 索引 3 为统一的圆角尺寸
        if (array.hasValue(3)) {
            radius = array.getDimension(3, 0.0F);
            builder.topLeftSize = new AbsoluteCornerSize(radius);
            builder.topRightSize = new AbsoluteCornerSize(radius);
            builder.bottomRightSize = new AbsoluteCornerSize(radius);
            builder.bottomLeftSize = new AbsoluteCornerSize(radius);
        }

        // Created before setShapeAppearance so the checked shape receives the same model. The
        // ripple shape is still null at this point and is skipped.
        this.checkedShape = new ShapedDrawable();
        this.setShapeAppearance(new ShapeModel(builder));
        // The TypedArray is recycled only after the radius has been read from it.
        array.recycle();
    }

    /**
     * A caller-supplied background is left in place when backgroundOverridden is set, but the
     * foreground is always rewrapped with the current insets.
     */
    public final void updateInsets() {
        MaterialCardView card = this.cardView;
        if (!this.backgroundOverridden) {
            card.setBackground(this.wrapInsetDrawable(this.cardBackground));
        }

        card.setForeground(this.wrapInsetDrawable(this.foregroundDrawable));
    }

    /**
     * The result is the largest inset among the four corners, each taken from that corner's
     * treatment and size. The top-left size comes from the background's own getter, and the other
     * three are resolved against the background's bounds.
     */
    public final float getMaxCornerRadius() {
        CornerTreatment topLeft = shapeAppearanceModel.topLeftCorner;
        ShapedDrawable background = cardBackground;
        return Math.max(
                Math.max(getCornerInset(topLeft, background.getTopLeftCornerSize()),
                        getCornerInset(shapeAppearanceModel.topRightCorner,
                                background.drawableState.shapeModel.topRightSize.getCornerSize(background.getBoundsRect()))),
                Math.max(getCornerInset(shapeAppearanceModel.bottomRightCorner,
                                background.drawableState.shapeModel.bottomRightSize.getCornerSize(background.getBoundsRect())),
                        getCornerInset(shapeAppearanceModel.bottomLeftCorner,
                                background.drawableState.shapeModel.bottomLeftSize.getCornerSize(background.getBoundsRect()))));
    }

    /**
     * The ripple uses rippleShape as its mask and has no content layer, so the ripple is clipped
     * to the card's shape. Both drawables are built once and reused.
     */
    public final LayerDrawable getCheckedLayer() {
        if (rippleDrawable == null) {
            rippleShape = new ShapedDrawable(shapeAppearanceModel);
            this.rippleDrawable = new RippleDrawable(rippleColor, null, rippleShape);
        }

        if (checkedLayerDrawable == null) {
            checkedLayerDrawable = new LayerDrawable(new Drawable[]{this.rippleDrawable, checkedShape, checkedIcon});
            // Layer index 2 is the icon; giving it an id lets setCheckedIcon replace the icon
            // later without rebuilding the layer.
            checkedLayerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
        }

        return checkedLayerDrawable;
    }

    public final void setCheckedIcon(Drawable icon) {
        this.checkedIcon = icon;
        if (icon != null) {
            // The icon is wrapped and mutated before tinting so the tint and alpha changes apply
            // to this card's copy of the drawable state.
            this.checkedIcon = DrawableCompat.wrap(icon).mutate();
            DrawableCompat.setTintList(this.checkedIcon, checkedIconTint);
            boolean checked = this.cardView.isChecked();
            Drawable current = this.checkedIcon;
            if (current != null) {
                // The icon is fully opaque when the card is checked and fully transparent
                // otherwise.
                current.setAlpha(checked ? 255 : 0);
            }
        }

        LayerDrawable layer = this.checkedLayerDrawable;
        if (layer != null) {
            // Passing a null icon still updates the layer, which clears the checked icon slot.
            layer.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
        }
    }

    public final void updateContentPadding() {
        MaterialCardView card = this.cardView;
        // The added inset is the max corner inset when overlap prevention applies, minus (1 - cos
        // 45°) times the card radius when compat padding is also on. For example, with a max
        // corner inset of 3 and a radius of 10, this gives 3 - 2.93 = 0.07, which truncates to 0.
        int inset = (int) (((card.getPreventCornerOverlap() && !this.cardBackground.isRoundRect()) || this.shouldApplyCornerOverlap()
                ? this.getMaxCornerRadius() : 0.0F)
                - (card.getPreventCornerOverlap() && card.getUseCompatPadding()
                ? (float) ((1.0D - COS_45) * card.getRadius()) : 0.0F));
        Rect padding = this.contentPadding;
        // The stored contentPadding stays unchanged; the computed inset is added on every side
        // each time this runs.
        card.setContentPadding(padding.left + inset, padding.top + inset, padding.right + inset, padding.bottom + inset);
        CardDelegate delegate = new CardDelegate(card);
        if (!((CardView) delegate.cardView).getUseCompatPadding()) {
            // Without compat padding no shadow space is reserved.
            delegate.setShadowPadding(0, 0, 0, 0);
        } else {
            RoundRectBackground background = (RoundRectBackground) delegate.cardBackground;
            float backgroundPadding = background.padding;
            float radius = background.radius;
            // Shadow padding is the ceiling of the values derived from the background's padding
            // and radius, and it is applied symmetrically on the horizontal and vertical sides.
            int horizontal = (int) Math.ceil(PaddingMath.horizontalPadding(backgroundPadding, radius, delegate.getPreventCornerOverlap()));
            int vertical = (int) Math.ceil(PaddingMath.verticalPadding(backgroundPadding, radius, delegate.getPreventCornerOverlap()));
            delegate.setShadowPadding(horizontal, vertical, horizontal, vertical);
        }
    }

}
