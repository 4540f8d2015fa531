// Stand-in for Crashlytics' CrashlyticsController (r = file filter; g, m, q, e = its file store, report files, task source and worker; b = data collection).
package com.google.firebase.crashlytics.internal.common;

import java.io.FilenameFilter;

public class CrashlyticsController {
    public static FilenameFilter r;
    public Box g;
    public Box m;
    public Box q;
    public Box e;
    public DataCollectionArbiter b;

    public static void a(CrashlyticsController controller, String sessionId, Boolean flag) {
    }

    // Stand-in for the Crashlytics holders the controller reads (a, b values; d = complete).
    public static class Box {
        public Object a;
        public Object b;

        public void d(Object value) {
        }
    }
}
