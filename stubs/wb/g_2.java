// Stand-in for kotlinx.coroutines' channel symbols (l = the no-value marker).
package wb;

public final class g_2 {
    public static final Object l = new Object();
}
