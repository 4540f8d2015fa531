package app.util;

import java.util.Comparator;

import app.glucose.model.BloodSugarConditionModel;

/**
 * Orders list rows. Kind 4 sorts target rows by their measuring timing.
 */
public final class TargetTimingComparator implements Comparator {
    public final int kind;

    public TargetTimingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((BloodSugarConditionModel) first).state, ((BloodSugarConditionModel) second).state);
    }
}
