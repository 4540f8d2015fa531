// Stand-in for datatransport's BackendRegistry (a = get).
package u5;

public interface f_2 {
    g_2 a(String name);
}
