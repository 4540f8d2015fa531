// Stand-in for androidx.cardview's RoundRectDrawableWithShadow padding helpers (package-private in the real library).
package cardcompat;

public final class PaddingMath {
    public static float horizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return 0f;
    }

    public static float verticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return 0f;
    }
}
