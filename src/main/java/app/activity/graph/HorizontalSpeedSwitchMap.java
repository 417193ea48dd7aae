/*
 * Builds, once at class load, an int table indexed by HorizontalSpeedUnit ordinal, with
 * KILOMETERS_PER_HOUR as case 1 and MILES_PER_HOUR as case 2; any other constant keeps 0.
 */
package app.activity.graph;

import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit;

// Ordinal lookup table for switches over HorizontalSpeedUnit
public abstract class HorizontalSpeedSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$HorizontalSpeedUnit;

    static {
        int[] mapping = new int[HorizontalSpeedUnit.values().length];
        // Each try block swallows NoSuchFieldError, so a missing constant leaves only its own slot
        // at 0.
        try {
            mapping[HorizontalSpeedUnit.KILOMETERS_PER_HOUR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HorizontalSpeedUnit.MILES_PER_HOUR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$HorizontalSpeedUnit = mapping;
    }
}
