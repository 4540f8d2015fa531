// Stand-in for ConstraintLayout's ConstraintWidget: the runs, match-constraint limits, percents, ratio, biases and parent.
package widgets;

import app.layout.VerticalWidgetRun;
import app.layout.WidgetRun;

public class ConstraintWidget {
    public WidgetRun d;
    public VerticalWidgetRun e;
    public int u, v_3, x, y;
    public float w, z, V, c0, d0;
    public ConstraintWidget S;
}
