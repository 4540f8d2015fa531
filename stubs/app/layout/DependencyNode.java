// Stand-in for ConstraintLayout's analyzer.DependencyNode.
package app.layout;

import java.util.ArrayList;
import java.util.List;

public class DependencyNode {
    public final List<DependencyNode> targets = new ArrayList<>();
    public final List<DependencyNode> dependencies = new ArrayList<>();
    public int margin, value, marginFactor;
    public boolean resolved;
    public DimensionDependency marginDependency;

    public DependencyNode(WidgetRun run) {
    }

    /**
     * This does not update the dependents, unlike ConstraintLayout's node, which calls update on
     * each of them.
     */
    public void resolve(int value) {
        this.value = value;
        resolved = true;
    }
}
