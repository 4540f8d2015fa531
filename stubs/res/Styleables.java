// Stand-in for Material's R.styleable arrays (materialCardView), handed on to the merged R.
package res;

public final class Styleables {
    public static final int[] materialCardView = com.pritevik.diabetesapp.R.styleable.MaterialCardView;
}
