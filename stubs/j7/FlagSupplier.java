// Stand-in for gms measurement's flag supplier interface (zza_2).
package j7;

public interface FlagSupplier {
    Object zza_2();
}
