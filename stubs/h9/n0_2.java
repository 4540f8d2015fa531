// Stand-in for Crashlytics' BinaryImage value (baseAddress, size, name, uuid).
package h9;

public class n0_2 {
    public n0_2(Long baseAddress, Long size, String name, String uuid) {
    }
}
