// Stand-in for gms measurement's local database store (l0 = read by app id).
package j7;

public class i_2 {
    public Object l0(String appId) {
        return null;
    }
}
