/*
 * Builds once, at class initialisation, an ordinal-indexed array that numbers OffOnBoolean.OFF as
 * 1 and ON as 2; any other slot stays 0, and each try keeps a missing constant from aborting
 * initialisation.
 */
package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean;

// Ordinal lookup table for switches over the app off/on value.
public abstract class OffOnBooleanSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$OffOnBoolean;

    static {
        int[] offOnMap = new int[OffOnBoolean.values().length];
        try {
            offOnMap[OffOnBoolean.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            offOnMap[OffOnBoolean.ON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$OffOnBoolean = offOnMap;
    }
}
