// Stand-in for ConstraintLayout's ConstraintAnchor.
package widgets;

public class ConstraintAnchor {
    public ConstraintAnchor target;
    public ConstraintWidget owner;
    public androidx.constraintlayout.core.widgets.ConstraintAnchor.Type type;

    /**
     * Always 0, unlike ConstraintLayout, which returns the anchor's margin.
     */
    public int getMargin() {
        return 0;
    }
}
