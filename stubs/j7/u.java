// Stand-in for gms measurement's flag list (E0 = the bundle-array persistence flag).
package j7;

public class u {
    public static Object E0;
}
