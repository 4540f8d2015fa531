// Stand-in for kotlinx.coroutines' ClosedSendChannelException under its shrunk name.
package n7;

public class b_2 extends IllegalStateException {
    public b_2(String message) {
        super(message);
    }
}
