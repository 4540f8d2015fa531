// Stand-in for WorkManager's WorkProgress entity.
package androidx.work.impl.model;

public class WorkProgress {
}
