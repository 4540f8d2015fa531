// Stand-in for WorkManager's ConstraintController.OnConstraintUpdatedCallback.
package app.constraints;

public interface OnConstraintUpdatedCallback {
}
