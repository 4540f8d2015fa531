// Stand-in for datatransport's EventInternal (transportName, payload, times, code, metadata).
package transport;

import java.util.Map;

public class TransportEvent {
    public String transportName;
    public EncodedPayload payload;
    public long eventMillis;
    public long uptimeMillis;
    public Integer code;
    public Map<String, String> metadata;
}
