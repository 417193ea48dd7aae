/*
 * Builds once, at class initialisation, an ordinal-indexed array that numbers AUTO as 1 and MANUAL
 * as 2, so a switch over UpdateMode can branch on an int.
 */
package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.CompassData.MagneticDeclinationData.UpdateMode;

// Ordinal lookup table for switches over the magnetic declination update mode.
public abstract class MagneticUpdateModeSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$CompassData$MagneticDeclinationData$UpdateMode;

    static {
        // Any other mode keeps the default 0, and the try around each assignment keeps a missing
        // constant from failing initialisation.
        int[] modeMap = new int[UpdateMode.values().length];
        try {
            modeMap[UpdateMode.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[UpdateMode.MANUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$CompassData$MagneticDeclinationData$UpdateMode = modeMap;
    }
}
