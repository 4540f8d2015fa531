// Stand-in for a library lambda; kind picks which one.
package lambda;

public class IndexedLambda {
    public IndexedLambda(int kind) {
    }
}
