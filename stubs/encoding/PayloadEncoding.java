// Stand-in for datatransport's Encoding (name).
package encoding;

public class PayloadEncoding {
    public String name;

    public PayloadEncoding(String name) {
    }
}
