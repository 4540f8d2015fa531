// Stand-in for Crashlytics' CrashlyticsController (r = file filter; g, m, q, e = its file store, report files, task source and worker; b = data collection).
package f9;

public class n_2 {
    public static h_2 r;
    public Box g;
    public Box m;
    public Box q;
    public Box e;
    public t_2 b;

    public static void a(n_2 controller, String sessionId, Boolean flag) {
    }

    // Stand-in for the Crashlytics holders the controller reads (a, b values; d = complete).
    public static class Box {
        public Object a;
        public Object b;

        public void d(Object value) {
        }
    }
}
