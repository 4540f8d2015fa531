// Stand-in for kotlinx.coroutines' BufferedChannel (h = close/cancel with a cause, m = take the next element).
package wb;

public class i_2 {
    public boolean h(Throwable cause) {
        return false;
    }

    public Object m() {
        return null;
    }

    /** trySend (stand-in). */
    public Object n(Object element) {
        return null;
    }
}
