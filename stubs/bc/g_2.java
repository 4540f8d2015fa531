// Stand-in for the coroutines-internal class whose b() ActionLambda kind 15 calls.
package bc;

public class g_2 {
    public void b() {
    }
}
