/*
 * Maps each Lifecycle.Event ordinal to a fixed case number from 1 to 7. A switch over events can
 * then use this array regardless of the enum's declared order. The array is sized from values(),
 * so any ordinal not listed here reads 0.
 */
package app.ads3;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        ordinals[Lifecycle.Event.ON_START.ordinal()] = 2;
        ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 5;
        ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        ordinals[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
