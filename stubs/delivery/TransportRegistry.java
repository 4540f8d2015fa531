// Stand-in for datatransport's TransportRuntime (uploader = its Uploader).
package delivery;

public class TransportRegistry {
    public Uploader uploader;

    public static TransportRegistry getInstance() {
        return null;
    }
}
