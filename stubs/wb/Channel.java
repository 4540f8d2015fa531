// Stand-in for a kotlinx.coroutines Channel; its trySend and tryReceive return ChannelResult, whose JVM names Java cannot call.
package wb;

public class Channel {
    public boolean close(Throwable cause) {
        return false;
    }

    public Object tryReceive() {
        return null;
    }

    public Object trySend(Object element) {
        return null;
    }
}
