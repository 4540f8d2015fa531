// Stand-in for androidx.cardview's RoundRectDrawable (padding, radius; package-private in the real library).
package cardcompat;

public class RoundRectBackground {
    public float padding, radius;
}
