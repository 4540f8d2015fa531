// Stand-in for datatransport's PriorityMapping (toInt).
package priority;

import com.google.android.datatransport.Priority;

public class Priorities {
    public static int toValue(Priority priority) {
        return 0;
    }
}
