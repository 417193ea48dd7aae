/*
 * Builds a table once, at class load, that maps each RestorationState ordinal to a case number
 * from 1 to 4 for switch statements over that enum.
 */
package app.restoration;

import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationState;

public abstract class RestorationStateMapping {
    // Switch case index for each RestorationState ordinal.
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$feature$restoration$RestorationState;

    static {
        // The table is sized by the enum's constant count at run time, and any ordinal not filled
        // below keeps 0.
        int[] ordinals = new int[RestorationState.values().length];
        try {
            // If a constant is missing at run time, the NoSuchFieldError is swallowed and that
            // slot stays 0, so class initialization does not fail.
            ordinals[RestorationState.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RestorationState.PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RestorationState.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RestorationState.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$presentation$feature$restoration$RestorationState = ordinals;
    }
}
