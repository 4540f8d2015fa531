// Stand-in for ConstraintLayout's analyzer.VerticalWidgetRun (k = baseline).
package app.layout;

import widgets.ConstraintWidget;

public abstract class VerticalWidgetRun extends WidgetRun {
    public DependencyNode k;

    public VerticalWidgetRun(ConstraintWidget widget) {
        super(widget);
    }
}
