// Stand-in for datatransport's PersistedEvent (id, context, event).
package eventstore;

import transport.TransportContext;
import transport.TransportEvent;

public class StoredEvent {
    public StoredEvent(long id, TransportContext context, TransportEvent event) {
    }
}
