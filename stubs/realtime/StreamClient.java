// Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient (its URL and request headers).
package realtime;

import java.net.HttpURLConnection;
import java.net.URL;

public class StreamClient {
    public static int[] codes;

    public URL getUrl() {
        return null;
    }

    public void setHeaders(HttpURLConnection connection, String installationId, String token) {
    }
}
