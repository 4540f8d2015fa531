// Stand-in for ConstraintLayout's analyzer.DimensionDependency.
package app.layout;

public class DimensionDependency extends DependencyNode {
    public int wrapValue;

    public DimensionDependency(WidgetRun run) {
        // Leaves the node type unset, unlike ConstraintLayout, which marks it horizontal or
        // vertical dimension.
        super(run);
    }
}
