// Stand-in for the R8-merged library lambda class built with a kind number.
package lambda;

public class IndexedLambda {
    public IndexedLambda(int kind) {
    }
}
