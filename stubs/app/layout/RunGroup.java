// Stand-in for ConstraintLayout's analyzer.RunGroup.
package app.layout;

public class RunGroup {
}
