// Stand-in for gms SafeParcelReader's class (marker: the field its static init leaves).
package app.appset;

public final class ParcelCompat {
    public static int marker;
}
