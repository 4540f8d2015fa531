// Stand-in for WorkManager's WorkProgress entity.
package t2;

public class h_2 {
}
