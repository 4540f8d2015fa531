// Stand-in for datatransport's TransportContext (backendName, priority, extras, withPriority).
package transport;

import com.google.android.datatransport.Priority;

public class TransportContext {
    public String backendName;
    public Priority priority;
    public byte[] extras;

    public TransportContext withPriority(Priority priority) {
        return this;
    }
}
