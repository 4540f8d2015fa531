// Stand-in for the R8-merged library value passed to f9.q_2.a.
package l2;

public class l_2 {
}
