// Stand-in for the holder of the gms measurement shared value (DEFAULT).
package g7;

public class SharedValues {
    public static SharedValue DEFAULT;
}
