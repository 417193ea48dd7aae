/*
 * Built once at class load, this table maps ChronoType ordinals to switch case numbers: SPLITS 1,
 * LAPS 2, UNKNOWN 3, and 0 for any other constant.
 */
package app.chrono.history;

import com.fenbetia.chronosnba.domain.model.ChronoType;

public abstract class ChronoTypeMapping {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$ChronoType;

    static {
        int[] ordinals = new int[ChronoType.values().length];
        // Each entry is guarded on its own, so a constant that is missing at run time leaves its
        // slot at 0 and the rest still load.
        try {
            ordinals[ChronoType.SPLITS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChronoType.LAPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChronoType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$ChronoType = ordinals;
    }
}
