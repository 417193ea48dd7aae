/*
 * Builds two lookup tables at class load, one for the watch's distance units and one for the app's
 * DistanceUnit, each mapping a constant's ordinal to a case number. Both use the same order,
 * kilometres 1 and miles 2, so a case number names the same unit in either table.
 */
package app.parcel;

import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.tissotble.models.UnitSettingsWatch;

// Ordinal-to-case lookup tables for switches over watch and app distance units.
public abstract class DistanceUnitSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Distance;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$DistanceUnit;

    static {
        // Any watch constant not listed below keeps 0, which matches no case.
        int[] mapping = new int[UnitSettingsWatch.Distance.values().length];
        // Each entry is guarded in case the constant is missing at runtime.
        try {
            mapping[UnitSettingsWatch.Distance.KM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitSettingsWatch.Distance.MI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Distance = mapping;
        int[] unitMapping = new int[DistanceUnit.values().length];
        try {
            unitMapping[DistanceUnit.KILOMETERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            unitMapping[DistanceUnit.MILES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$DistanceUnit = unitMapping;
    }
}
