// Stand-in for Crashlytics' FileStore (d, w, x = report directories; r = file array to list).
package j9;

import java.io.File;
import java.util.List;

public class b_2 {
    public Object d;
    public Object w;
    public Object x;

    public static List r(File[] files) {
        return null;
    }
}
