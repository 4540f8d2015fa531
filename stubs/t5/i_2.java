// Stand-in for datatransport's TransportContext (a = backendName).
package t5;

public class i_2 {
    public String a;
}
