/*
 * Keeps a two-way mapping between Priority constants and small integers: the static block fills
 * valueByPriority first and then derives priorityByValue from it, so both maps always hold the
 * same three pairs.
 */
package app.priority;

import android.util.SparseArray;

import androidx.activity.j_2;

import java.util.HashMap;

import transport.Priority;

public final class PriorityMapping {
    public static final SparseArray<Priority> priorityByValue = new SparseArray<>();
    public static final HashMap<Priority, Integer>     valueByPriority  = new HashMap<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        for (Priority priority : valueByPriority.keySet()) {
            // SparseArray.append is fastest for rising keys but still places out-of-order keys
            // correctly, which matters because HashMap key order is not fixed.
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    /** Map a priority instance to a priority value. See {@link #toPriority(int)}. */
    public static int toValue(Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    /** Map a priority value to a priority instance. See {@link #toValue(Priority)}. */
    public static Priority toPriority(int value) {
        // For example 2 gives HIGHEST, while any value other than 0, 1 or 2 throws
        // IllegalArgumentException.
        Priority result = priorityByValue.get(value);
        if (result == null) {
            throw new IllegalArgumentException(j_2.b("Unknown Priority for value ", value));
        }

        return result;
    }
}
