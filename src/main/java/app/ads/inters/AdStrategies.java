package app.ads.inters;

import app.util.IntEnums;

public abstract class AdStrategies {
    // Maps each load strategy ordinal to the branch taken in IntersAdPool.loadAds.
    public static final int[] strategies;

    static {
        int[] values = new int[IntEnums.values(2).length];
        // Entry 0 selects the parallel branch and entry 1 the alternative branch.
        values[0] = 1;
        values[1] = 2;
        strategies = values;
    }
}
