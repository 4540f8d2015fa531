// Stand-in for gms Preconditions.checkNotNull, handing on to the real one.
package g7;

public final class Checks {
    public static Object checkNotNull(Object value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }
}
