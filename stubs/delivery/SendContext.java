// Stand-in for datatransport's TransportContext.
package delivery;

import priorities.SendPriority;

public class SendContext {
    public SendContext withPriority(SendPriority priority) {
        return this;
    }
}
