// Stand-in for datatransport's Uploader.
package delivery;

public class Uploader {
    public void upload(SendContext context, int attempt) {
    }
}
