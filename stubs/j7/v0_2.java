// Stand-in for the R8-merged gms measurement lambda built with a kind number.
package j7;

public class v0_2 {
    public v0_2(int kind, Object target) {
    }
}
