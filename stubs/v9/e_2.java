// Stand-in for kotlinx.coroutines' Job.Key under its shrunk name (Q).
package v9;

public class e_2 {
    public static Object Q;
}
