// Stand-in for gms measurement's app metadata (a = app id, N = consent string).
package j7;

public class s3_2 {
    public String a;
    public String N;
}
