// Stand-in for the merged lambda class holding DefaultScheduler's critical section (kind 1: persist and schedule).
package c3;

public class d_2 {
    public d_2(int kind, Object scheduler, Object event, Object decorated) {
    }
}
