/*
 * Builds two lookup tables at class load, one for the watch's pressure units and one for the app's
 * PressureUnit, each mapping a constant's ordinal to a case number from 1 to 4. Both tables use
 * the same order, millibar, millimetres of mercury, inches of mercury, then hectopascal, so a case
 * number names the same unit in either. Switches over either enum read its table and branch on the
 * number.
 */
package app.parcel;

import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit;
import com.fenbetia.tissotble.models.UnitSettingsWatch;

// Ordinal-to-case lookup tables for switches over watch and app pressure units.
public abstract class PressureUnitSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Pressure;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$PressureUnit;

    static {
        // Watch constants not assigned below keep 0, which no case matches.
        int[] mapping = new int[UnitSettingsWatch.Pressure.values().length];
        // Each entry is guarded in case the constant is missing at runtime.
        try {
            mapping[UnitSettingsWatch.Pressure.MBAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitSettingsWatch.Pressure.MMHG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitSettingsWatch.Pressure.INHG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitSettingsWatch.Pressure.HPA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Pressure = mapping;
        // Sized from the app enum, whose ordinals index this second table.
        int[] unitMapping = new int[PressureUnit.values().length];
        try {
            unitMapping[PressureUnit.MILLIBAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            unitMapping[PressureUnit.MILIMETERS_MERCURY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            unitMapping[PressureUnit.INCH_MERCURY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            unitMapping[PressureUnit.HECTO_PASCAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$PressureUnit = unitMapping;
    }
}
