package app.ads3;

import app.util.IntEnums;

public abstract class ModeValues {
    public static final int[] modeValues;

    static {
        // Maps each constant's ordinal to its switch case.
        int[] values = new int[IntEnums.values(2).length];
        // Ordinals not listed here stay 0, which no case uses.
        values[0] = 1;
        values[1] = 2;
        modeValues = values;
    }
}
