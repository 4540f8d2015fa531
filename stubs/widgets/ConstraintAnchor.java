// Stand-in for ConstraintLayout's ConstraintAnchor (f = target, d = owner, e = type, d() = getMargin).
package widgets;

public class ConstraintAnchor {
    public ConstraintAnchor f;
    public ConstraintWidget d;
    public androidx.constraintlayout.core.widgets.ConstraintAnchor.Type e;

    public int d() {
        return 0;
    }
}
