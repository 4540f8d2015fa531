// Stand-in for ConstraintLayout's analyzer.DimensionDependency (m = wrapValue).
package app.layout;

public class DimensionDependency extends DependencyNode {
    public int m;

    public DimensionDependency(WidgetRun run) {
        super(run);
    }
}
