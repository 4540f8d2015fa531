// Stand-in for datatransport's ForcedSender.
package events;

import delivery.SenderTransport;

public class EventFlusher {
    public SenderTransport transport;
}
