// Stand-in for ConstraintLayout's Pools.SimplePool, which constraintlayout-core keeps package-private.
package widgets;

public class SimplePool {
    public SimplePool(int maxPoolSize) {
    }
}
