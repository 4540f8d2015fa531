/*
 * Maps datatransport Priority values to ints and back: DEFAULT is 0, VERY_LOW is 1 and HIGHEST is
 * 2. The reverse table is filled from the forward map when the class loads.
 */
package app.priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;
import java.util.Iterator;

public abstract class PriorityMapping {
    public static final SparseArray priorityByValue;
    public static final HashMap valueByPriority;

    static {
        priorityByValue = new SparseArray();
        valueByPriority = new HashMap();
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        Iterator it = valueByPriority.keySet().iterator();
        while (it.hasNext()) {
            Priority priority = (Priority) it.next();
            // HashMap iteration order is unspecified. SparseArray.append falls back to a sorted
            // insert when a key is not larger than the last one, so any order works.
            priorityByValue.append(((Integer) valueByPriority.get(priority)).intValue(), priority);
        }
    }

    /**
     * For example, 1 gives VERY_LOW, while 5 throws IllegalArgumentException.
     */
    public static Priority fromValue(int value) {
        Priority priority = (Priority) priorityByValue.get(value);
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }

    /**
     * A Priority with no entry in the map throws IllegalStateException.
     */
    public static int toValue(Priority priority) {
        Integer num = (Integer) valueByPriority.get(priority);
        if (num == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return num;
    }
}
