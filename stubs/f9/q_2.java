// Stand-in for the R8-merged Crashlytics continuation whose static a(...) runs the other kinds.
package f9;

public class q_2 {
    public static n7.q_2 a(q_2 target, l2.l_2 argument) {
        return null;
    }
}
