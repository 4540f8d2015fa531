// Stand-in for datatransport's EventInternal.Builder (built with a kind number).
package builder;

import java.util.Map;

import transport.EncodedPayload;
import transport.TransportEvent;

public class EventBuilder {
    public Map metadata;
    public long eventMillis;
    public long uptimeMillis;
    public Integer code;

    public EventBuilder(int kind) {
    }

    public void setTransportName(String name) {
    }

    public void setPayload(EncodedPayload payload) {
    }

    /**
     * This returns null, while datatransport's builder returns the built event.
     */
    public TransportEvent build() {
        return null;
    }
}
