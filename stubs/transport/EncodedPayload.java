// Stand-in for datatransport's EncodedPayload (encoding, bytes).
package transport;

import encoding.PayloadEncoding;

public class EncodedPayload {
    public PayloadEncoding encoding;
    public byte[] bytes;

    public EncodedPayload(PayloadEncoding encoding, byte[] bytes) {
    }
}
