package app.layout;

import widgets.ConstraintAnchor;
import widgets.ConstraintWidget;

/**
 * Per-orientation run of a widget in the dependency graph. It holds a start node, an end node and
 * a dimension node, all owned by this run.
 */
public abstract class WidgetRun implements androidx.constraintlayout.core.widgets.analyzer.Dependency {
    public final DimensionDependency dimension = new DimensionDependency(this);
    public int f = 0;
    public boolean g = false;
    public int a;
    public final DependencyNode start = new DependencyNode(this);
    public final DependencyNode end = new DependencyNode(this);
    public ConstraintWidget b;
    public RunGroup c;
    public int d;
    public int j = 1;

    public WidgetRun(ConstraintWidget widget) {
        this.b = widget;
    }

    /**
     * Wires a two-way edge. node goes into dependency's list l, and dependency goes into node's
     * list k. The margin is stored on dependency and overwrites any earlier margin.
     */
    public static void b(DependencyNode dependency, DependencyNode node, int margin) {
        dependency.l.add(node);
        dependency.f = margin;
        node.k.add(dependency);
    }

    /**
     * Returns the node that the target of the given anchor resolves to.
     *
     * @param anchor the anchor being queried
     * @return the node of the anchor's target, null if there is no target or no matching node
     */
    public static DependencyNode h(ConstraintAnchor anchor) {
        ConstraintAnchor target = anchor.f;
        if (target == null) {
            return null;
        }
        ConstraintWidget widget = target.d;
        // Ordinals 1 and 3 pick the d run, 2 and 4 pick the e run, and 5 picks node k of e. Any
        // other ordinal, including 0, yields null.
        switch (target.e.ordinal()) {
            case 1 -> {
                return widget.d.start;
            }
            case 2 -> {
                return widget.e.start;
            }
            case 3 -> {
                return widget.d.end;
            }
            case 4 -> {
                return widget.e.end;
            }
            case 5 -> {
                return widget.e.k;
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
    public static DependencyNode i(ConstraintAnchor anchor, int orientation) {
        ConstraintAnchor target = anchor.f;
        if (target == null) {
            return null;
        }
        ConstraintWidget widget = target.d;
        // Orientation 0 selects run d; any other value selects run e.
        WidgetRun run = (orientation == 0) ? widget.d : widget.e;
        switch (target.e.ordinal()) {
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
     * Like b, but the offset is marginFactor times a dimension. node then depends on target and on
     * dimensionDependency, which both record node in their k lists.
     */
    public final void c(DependencyNode node, DependencyNode target, int marginFactor, DimensionDependency dimensionDependency) {
        node.l.add(target);
        node.l.add(this.dimension);
        node.h = marginFactor;
        node.i = dimensionDependency;
        target.k.add(node);
        dimensionDependency.k.add(node);
    }

    public abstract void d();

    public abstract void e();

    public abstract void f();

    // Applies the widget's min/max limits for the given orientation
    public final int g(int dimension, int orientation) {
        // A ceiling of zero or less means no ceiling. When a ceiling is set, its min replaces the
        // floor result. For example, u=50, no ceiling, dimension 30 gives 50; ceiling 40,
        // dimension 60 gives 40.
        int max;
        if (orientation == 0) {
            ConstraintWidget widget = this.b;
            int maxWidth = widget.v_3;
            int w = widget.u;
            max = Math.max(w, dimension);
            if (maxWidth > 0) {
                max = Math.min(maxWidth, dimension);
            }
            if (max == dimension) {
                return dimension;
            }
        } else {
            ConstraintWidget widget2 = this.b;
            int h = widget2.y;
            max = Math.max(widget2.x, dimension);
            if (h > 0) {
                max = Math.min(h, dimension);
            }
            if (max == dimension) {
                return dimension;
            }
        }
        return max;
    }

    public abstract boolean k();

    /**
     * Resolves the dimension and places the start and end nodes between the targets of the two anchors.
     *
     * @param orientation Solving mode (0 horizontal, 1 vertical)
     */
    public final void l(ConstraintAnchor startTarget, ConstraintAnchor endTarget, int orientation) {
        DependencyNode startTargetNode = h(startTarget);
        DependencyNode endTargetNode = h(endTarget);
        // Placement waits until both target nodes are resolved. Until then the run is left
        // untouched.
        if (!startTargetNode.j || !endTargetNode.j) {
            return;
        }
        // The start margin is added and the end margin subtracted. Targets at 0 and 200 with
        // margins 10 and 20 give 10 to 180, so the distance is 170.
        int targetStart = startTargetNode.g + startTarget.d();
        int targetEnd = endTargetNode.g - endTarget.d();
        int distance = targetEnd - targetStart;
        // The dimension is derived only when it is still unresolved and d is 3. a selects the
        // rule.
        if (!this.dimension.j && this.d == 3) {
            switch (this.a) {
                case 0 -> {
                    this.dimension.d(g(distance, orientation));
                }
                case 1 -> {
                    // The clamped m is used, but never more than the space between the targets.
                    this.dimension.d(Math.min(g(this.dimension.m, orientation), distance));
                }
                case 2 -> {
                    // A share of the parent's resolved size, rounded half up. For example, parent
                    // 300 at 0.333 gives 99.9 + 0.5, which truncates to 100. Without a parent,
                    // nothing is set.
                    ConstraintWidget parent = this.b.S;
                    if (parent != null) {

                        DimensionDependency targetDimension = (orientation == 0) ? parent.d.dimension : parent.e.dimension;
                        if (targetDimension.j) {
                            float value = (orientation == 0) ?
                                    this.b.w :
                                    this.b.z;
                            int size = (int) (targetDimension.g * value + 0.5f);
                            this.dimension.d(g(size, orientation));
                        }
                    }
                }
                case 3 -> {
                    ConstraintWidget widget = this.b;
                    // When both orientations are ratio-driven, neither can be derived from the
                    // other here.
                    if (widget.d.d == 3 && widget.d.a == 3 && widget.e.d == 3 && widget.e.a == 3) {
                        break;
                    }
                    DimensionDependency dimSource = ((orientation == 0) ? widget.e : widget.d).dimension;
                    if (dimSource.j) {
                        float ratio = widget.V;
                        int size;
                        // Vertical divides the other run's size by V, and horizontal multiplies
                        // it. With V=2, width 200 gives height 100. This result is not clamped by
                        // g.
                        if (orientation == 1) {
                            size = (int) (dimSource.g / ratio + 0.5f);
                        } else {
                            size = (int) (dimSource.g * ratio + 0.5f);
                        }
                        this.dimension.d(size);
                    }
                }
            }
        }
        // If the dimension is still unknown, start and end stay unresolved.
        if (!this.dimension.j) {
            return;
        }
        int width = this.dimension.g;
        if (width == distance) {
            // easy case!
            this.start.d(targetStart);
            this.end.d(targetEnd);
        } else {
            float bias = (orientation == 0) ? this.b.c0 : this.b.d0;
            // Both ends hang on the same node, so margins are dropped and the widget is centred.
            if (startTargetNode == endTargetNode) { // we ignore the anchor points in this case
                targetStart = startTargetNode.g;
                targetEnd = endTargetNode.g;
                bias = 0.5f;
            }
            // The bias splits the leftover space. For example, 0 to 100 with width 40 and bias 0.5
            // gives 30.5, truncated to 30, and end becomes 70. A negative leftover puts start
            // before targetStart.
            int position = (int) (targetStart + 0.5f + (targetEnd - targetStart - width) * bias);
            this.start.d(position);
            this.end.d(this.start.g + this.dimension.g);
        }
    }

    public long j(){
        // Zero stands for an unresolved dimension.
        return this.dimension.j ? this.dimension.g : 0;
    }
}
