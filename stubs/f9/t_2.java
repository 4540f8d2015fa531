// Stand-in for Crashlytics' DataCollectionArbiter (f = its task source).
package f9;

public class t_2 {
    public n_2.Box f;
}
