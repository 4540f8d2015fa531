// Stand-in for Crashlytics' report BinaryImage value (baseAddress, size, name, uuid).
package h9;

public class BinaryImage {
    public BinaryImage(Long baseAddress, Long size, String name, String uuid) {
    }
}
