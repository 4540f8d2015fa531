// Stand-in for ConstraintLayout's analyzer.VerticalWidgetRun.
package app.layout;

import widgets.ConstraintWidget;

public abstract class VerticalWidgetRun extends WidgetRun {
    /**
     * This is null here, while ConstraintLayout's run creates its own baseline node.
     */
    public DependencyNode baseline;

    public VerticalWidgetRun(ConstraintWidget widget) {
        super(widget);
    }
}
