// Stand-in for Crashlytics' crash-file name filter.
package f9;

import java.io.FilenameFilter;

public interface h_2 extends FilenameFilter {
}
