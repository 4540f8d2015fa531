// Stand-in for androidx Pools.SimplePool (pool size; the second argument is the R8 merge kind).
package t;

public class e_2 {
    public e_2(int size, int kind) {
    }
}
