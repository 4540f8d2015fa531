// Stand-in for gms measurement's service binder (a = the service core).
package j7;

public class g1_2 {
    public l3_2 a;
}
