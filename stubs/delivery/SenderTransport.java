// Stand-in for datatransport's TransportImpl (context = its TransportContext).
package delivery;

public class SenderTransport {
    public SendContext context;
}
