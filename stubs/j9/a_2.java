// Stand-in for Crashlytics' report persistence (b = its FileStore; a = delete the files).
package j9;

import java.util.List;

public class a_2 {
    public b_2 b;

    public static void a(List files) {
    }
}
