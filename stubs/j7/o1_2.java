// Stand-in for gms measurement's consent settings (l = parse, t = analytics storage granted).
package j7;

public class o1_2 {
    public static o1_2 l(String consent) {
        return null;
    }

    public boolean t() {
        return false;
    }
}
