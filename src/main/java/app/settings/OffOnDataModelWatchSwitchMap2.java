/*
 * Builds once, at class initialisation, an ordinal-indexed array that numbers the watch library's
 * OFF as 1 and ON as 2, matching the numbers in OffOnBooleanSwitchMap; other slots stay 0, and
 * each try tolerates a missing constant.
 */
package app.settings;

import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch;

// Ordinal lookup table for switches over the watch off/on model.
public abstract class OffOnDataModelWatchSwitchMap2 {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UserInterfaceDataWatch$Companion$OffOnDataModelWatch;

    static {
        int[] offOnMap = new int[OffOnDataModelWatch.values().length];
        try {
            offOnMap[OffOnDataModelWatch.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            offOnMap[OffOnDataModelWatch.ON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$UserInterfaceDataWatch$Companion$OffOnDataModelWatch = offOnMap;
    }
}
