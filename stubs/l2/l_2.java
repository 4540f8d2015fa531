// Stand-in for the R8-merged library value passed to CrashlyticsContinuation.a.
package l2;

public class l_2 {
}
