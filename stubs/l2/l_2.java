// Stand-in for the library value passed to CrashlyticsContinuation.a.
package l2;

public class l_2 {
}
