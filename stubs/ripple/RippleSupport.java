// Stand-in for Material's RippleUtils (STATE_SET).
package ripple;

public final class RippleSupport {
    public static int[] STATE_SET;
}
