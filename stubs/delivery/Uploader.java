// Stand-in for datatransport's Uploader.
package delivery;

import transport.TransportContext;

public class Uploader {
    public void upload(TransportContext context, int attempt) {
    }
}
