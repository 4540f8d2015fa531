package app.util;

/**
 * The app's load-strategy enum held as ints (1 parallel, 2 alternative): values(n) gives the
 * constants' array, ordinal(v) a value's ordinal.
 */
public final class IntEnums {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
