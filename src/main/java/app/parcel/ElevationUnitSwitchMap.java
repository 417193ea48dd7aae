/*
 * Builds two lookup tables at class load, one for the watch's elevation units and one for the
 * app's ElevationUnit, each mapping a constant's ordinal to a case number. Both use the same
 * order, metres 1 and feet 2, so a case number names the same unit in either table.
 */
package app.parcel;

import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit;
import com.fenbetia.tissotble.models.UnitSettingsWatch;

// Ordinal-to-case lookup tables for switches over watch and app elevation units.
public abstract class ElevationUnitSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Elevation;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$ElevationUnit;

    static {
        // Any watch constant not listed below keeps 0, which matches no case.
        int[] mapping = new int[UnitSettingsWatch.Elevation.values().length];
        // Each entry is guarded in case the constant is missing at runtime.
        try {
            mapping[UnitSettingsWatch.Elevation.M.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitSettingsWatch.Elevation.FT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Elevation = mapping;
        int[] unitMapping = new int[ElevationUnit.values().length];
        try {
            unitMapping[ElevationUnit.METERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            unitMapping[ElevationUnit.FEET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$ElevationUnit = unitMapping;
    }
}
