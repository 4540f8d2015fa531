// Stand-in for kotlinx.coroutines' ChannelResult.Closed marker (a = the close cause).
package wb;

public class j_2 {
    public Throwable a;
}
