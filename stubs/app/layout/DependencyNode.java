// Stand-in for ConstraintLayout's analyzer.DependencyNode (l = targets, k = dependencies, g = value, j = resolved, d = resolve).
package app.layout;

import java.util.ArrayList;
import java.util.List;

public class DependencyNode {
    public final List<DependencyNode> l = new ArrayList<>();
    public final List<DependencyNode> k = new ArrayList<>();
    public int f, g, h;
    public boolean j;
    public DimensionDependency i;

    public DependencyNode(WidgetRun run) {
    }

    public void d(int value) {
        g = value;
        j = true;
    }
}
