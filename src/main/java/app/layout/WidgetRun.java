package app.layout;

import widgets.ConstraintAnchor;
import widgets.ConstraintWidget;

/**
 * Per-orientation run of a widget in the dependency graph. It holds a start node, an end node and
 * a dimension node, all owned by this run.
 */
public abstract class WidgetRun implements androidx.constraintlayout.core.widgets.analyzer.Dependency {
    public final DimensionDependency dimension = new DimensionDependency(this);
    public int orientation = 0;
    public boolean resolved = false;
    public int matchConstraintsType;
    public final DependencyNode start = new DependencyNode(this);
    public final DependencyNode end = new DependencyNode(this);
    public ConstraintWidget widget;
    public RunGroup runGroup;
    public int dimensionBehavior;
    public int runType = 1;

    public WidgetRun(ConstraintWidget widget) {
        this.widget = widget;
    }

    /**
     * Wires a two-way edge. node goes into dependency's targets, and dependency goes into node's
     * dependencies. The margin is stored on dependency and overwrites any earlier margin.
     */
    public static void addTarget(DependencyNode dependency, DependencyNode node, int margin) {
        dependency.targets.add(node);
        dependency.margin = margin;
        node.dependencies.add(dependency);
    }

    /**
     * Returns the node that the target of the given anchor resolves to.
     *
     * @param anchor the anchor being queried
     * @return the node of the anchor's target, null if there is no target or no matching node
     */
    public static DependencyNode getTarget(ConstraintAnchor anchor) {
        ConstraintAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget widget = target.owner;
        // Ordinals 1 and 3 pick horizontalRun, 2 and 4 pick verticalRun, and 5 picks the baseline
        // of verticalRun. Any other ordinal, including 0, yields null.
        switch (target.type.ordinal()) {
            case 1 -> {
                return widget.horizontalRun.start;
            }
            case 2 -> {
                return widget.verticalRun.start;
            }
            case 3 -> {
                return widget.horizontalRun.end;
            }
            case 4 -> {
                return widget.verticalRun.end;
            }
            case 5 -> {
                return widget.verticalRun.baseline;
            }
        }
        return null;
    }

    /**
     * Get the node for a given anchor with a given orientation.
     *
     * @param anchor      the anchor being queried
     * @param orientation the target anchor orientation
     * @return the node representing the target anchor, null if none found
     */
    public static DependencyNode getTarget(ConstraintAnchor anchor, int orientation) {
        ConstraintAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget widget = target.owner;
        // Orientation 0 selects run horizontalRun; any other value selects run verticalRun.
        WidgetRun run = (orientation == 0) ? widget.horizontalRun : widget.verticalRun;
        switch (target.type.ordinal()) {
            // Ordinals 1 and 2 map to start, 3 and 4 to end. Other ordinals give null.
            case 1, 2 -> {
                return run.start;
            }
            case 3, 4 -> {
                return run.end;
            }
        }
        return null;
    }

    /**
     * Like addTarget, but the offset is marginFactor times a dimension. node then depends on target
     * and on dimensionDependency, which both record node in their dependencies lists.
     */
    public final void addTarget(DependencyNode node, DependencyNode target, int marginFactor, DimensionDependency dimensionDependency) {
        node.targets.add(target);
        node.targets.add(this.dimension);
        node.marginFactor = marginFactor;
        node.marginDependency = dimensionDependency;
        target.dependencies.add(node);
        dimensionDependency.dependencies.add(node);
    }

    public abstract void d();

    public abstract void e();

    public abstract void f();

    // Applies the widget's min/max limits for the given orientation
    public final int getLimitedDimension(int dimension, int orientation) {
        // A ceiling of zero or less means no ceiling. When a ceiling is set, its min replaces the
        // floor result. For example, matchConstraintMinWidth=50, no ceiling, dimension 30 gives
        // 50; ceiling 40, dimension 60 gives 40.
        int max;
        if (orientation == 0) {
            ConstraintWidget widget = this.widget;
            int maxWidth = widget.matchConstraintMaxWidth;
            int minWidth = widget.matchConstraintMinWidth;
            max = Math.max(minWidth, dimension);
            if (maxWidth > 0) {
                max = Math.min(maxWidth, dimension);
            }
            if (max == dimension) {
                return dimension;
            }
        } else {
            ConstraintWidget widget = this.widget;
            int maxHeight = widget.matchConstraintMaxHeight;
            max = Math.max(widget.matchConstraintMinHeight, dimension);
            if (maxHeight > 0) {
                max = Math.min(maxHeight, dimension);
            }
            if (max == dimension) {
                return dimension;
            }
        }
        return max;
    }

    public abstract boolean supportsWrapComputation();

    /**
     * Resolves the dimension and places the start and end nodes between the targets of the two anchors.
     *
     * @param orientation Solving mode (0 horizontal, 1 vertical)
     */
    public final void updateRunCenter(ConstraintAnchor startTarget, ConstraintAnchor endTarget, int orientation) {
        DependencyNode startTargetNode = getTarget(startTarget);
        DependencyNode endTargetNode = getTarget(endTarget);
        // Placement waits until both target nodes are resolved. Until then the run is left
        // untouched.
        if (!startTargetNode.resolved || !endTargetNode.resolved) {
            return;
        }
        // The start margin is added and the end margin subtracted. Targets at 0 and 200 with
        // margins 10 and 20 give 10 to 180, so the distance is 170.
        int targetStart = startTargetNode.value + startTarget.getMargin();
        int targetEnd = endTargetNode.value - endTarget.getMargin();
        int distance = targetEnd - targetStart;
        // The dimension is derived only when it is still unresolved and dimensionBehavior is 3.
        // matchConstraintsType selects the rule.
        if (!this.dimension.resolved && this.dimensionBehavior == 3) {
            switch (this.matchConstraintsType) {
                case 0 -> {
                    this.dimension.resolve(getLimitedDimension(distance, orientation));
                }
                case 1 -> {
                    // The clamped wrapValue is used, but never more than the space between the
                    // targets.
                    this.dimension.resolve(Math.min(getLimitedDimension(this.dimension.wrapValue, orientation), distance));
                }
                case 2 -> {
                    // A share of the parent's resolved size, rounded half up. For example, parent
                    // 300 at 0.333 gives 99.9 + 0.5, which truncates to 100. Without a parent,
                    // nothing is set.
                    ConstraintWidget parent = this.widget.parent;
                    if (parent != null) {

                        DimensionDependency targetDimension = (orientation == 0) ? parent.horizontalRun.dimension : parent.verticalRun.dimension;
                        if (targetDimension.resolved) {
                            float value = (orientation == 0) ?
                                    this.widget.matchConstraintPercentWidth :
                                    this.widget.matchConstraintPercentHeight;
                            int size = (int) (targetDimension.value * value + 0.5f);
                            this.dimension.resolve(getLimitedDimension(size, orientation));
                        }
                    }
                }
                case 3 -> {
                    ConstraintWidget widget = this.widget;
                    // When both orientations are ratio-driven, neither can be derived from the
                    // other here.
                    if (widget.horizontalRun.dimensionBehavior == 3 && widget.horizontalRun.matchConstraintsType == 3 && widget.verticalRun.dimensionBehavior == 3 && widget.verticalRun.matchConstraintsType == 3) {
                        break;
                    }
                    DimensionDependency dimSource = ((orientation == 0) ? widget.verticalRun : widget.horizontalRun).dimension;
                    if (dimSource.resolved) {
                        float ratio = widget.dimensionRatio;
                        int size;
                        // Vertical divides the other run's size by dimensionRatio, and
                        // horizontal multiplies it. With dimensionRatio=2, width 200 gives height
                        // 100. This result is not clamped by getLimitedDimension.
                        if (orientation == 1) {
                            size = (int) (dimSource.value / ratio + 0.5f);
                        } else {
                            size = (int) (dimSource.value * ratio + 0.5f);
                        }
                        this.dimension.resolve(size);
                    }
                }
            }
        }
        // If the dimension is still unknown, start and end stay unresolved.
        if (!this.dimension.resolved) {
            return;
        }
        int width = this.dimension.value;
        if (width == distance) {
            // easy case!
            this.start.resolve(targetStart);
            this.end.resolve(targetEnd);
        } else {
            float bias = (orientation == 0) ? this.widget.horizontalBiasPercent : this.widget.verticalBiasPercent;
            // Both ends hang on the same node, so margins are dropped and the widget is centred.
            if (startTargetNode == endTargetNode) { // we ignore the anchor points in this case
                targetStart = startTargetNode.value;
                targetEnd = endTargetNode.value;
                bias = 0.5f;
            }
            // The bias splits the leftover space. For example, 0 to 100 with width 40 and bias 0.5
            // gives 30.5, truncated to 30, and end becomes 70. A negative leftover puts start
            // before targetStart.
            int position = (int) (targetStart + 0.5f + (targetEnd - targetStart - width) * bias);
            this.start.resolve(position);
            this.end.resolve(this.start.value + this.dimension.value);
        }
    }

    public long getWrapDimension(){
        // Zero stands for an unresolved dimension.
        return this.dimension.resolved ? this.dimension.value : 0;
    }
}
