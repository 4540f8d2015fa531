// Stand-in for datatransport's TransportImpl (context = its TransportContext).
package delivery;

import transport.TransportContext;

public class SenderTransport {
    public TransportContext context;
}
