// Stand-in for Crashlytics' CrashlyticsReportPersistence (fileStore, deleteFiles).
package j9;

import java.util.List;

public class CrashlyticsReportPersistence {
    public FileStore fileStore;

    public static void deleteFiles(List files) {
    }
}
