// Stand-in for the gms client supervisor's own ServiceConnection type, which ConnectionTracker never records.
package client;

import android.content.ServiceConnection;

public interface ClientServiceConnection extends ServiceConnection {
}
