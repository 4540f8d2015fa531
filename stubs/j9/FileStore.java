// Stand-in for Crashlytics' FileStore (the report directories, safeArrayToList).
package j9;

import java.io.File;
import java.util.List;

public class FileStore {
    public Object reportsDir;
    public Object priorityReportsDir;
    public Object nativeReportsDir;

    public static List safeArrayToList(File[] files) {
        return null;
    }
}
