package app.ads.natives;

import app.util.IntEnums;

public abstract class LoadStrategyIds {
    // Maps a load strategy's ordinal to the case handled in AdPool.loadAds.
    public static final int[] strategyIndexes;

    static {
        int[] indexes = new int[IntEnums.values(2).length];
        // Ordinal 0 selects the parallel case, ordinal 1 the alternate case.
        indexes[0] = 1;
        indexes[1] = 2;
        strategyIndexes = indexes;
    }
}
