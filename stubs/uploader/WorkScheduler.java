// Stand-in for datatransport's WorkScheduler (schedule).
package uploader;

import transport.TransportContext;

public interface WorkScheduler {
    void schedule(TransportContext context, int attempt, boolean force);
}
