// Stand-in for kotlinx.coroutines' ChannelResult.Failed marker.
package wb;

public class k_2 {
}
