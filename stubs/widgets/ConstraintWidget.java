// Stand-in for ConstraintLayout's ConstraintWidget: the runs, match-constraint limits, percents, ratio, biases and parent.
package widgets;

import app.layout.VerticalWidgetRun;
import app.layout.WidgetRun;

public class ConstraintWidget {
    public WidgetRun horizontalRun;
    public VerticalWidgetRun verticalRun;
    public int matchConstraintMinWidth, matchConstraintMaxWidth, matchConstraintMinHeight, matchConstraintMaxHeight;
    public float matchConstraintPercentWidth, matchConstraintPercentHeight, dimensionRatio, horizontalBiasPercent, verticalBiasPercent;
    public ConstraintWidget parent;
}
