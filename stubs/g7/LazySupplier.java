// Stand-in for the gms measurement supplier interface (get).
package g7;

public interface LazySupplier {
    Object get();
}
