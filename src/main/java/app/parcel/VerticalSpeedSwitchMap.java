/*
 * Builds two lookup tables at class load, one for the watch's vertical speed units and one for the
 * app's VerticalSpeedUnit, each mapping a constant's ordinal to a case number. The watch table
 * covers six units, numbered 1 to 6, while the app table covers only metres and feet per minute,
 * as 1 and 2. Cases 1 and 2 name the same unit in both tables; numbers 3 to 6 occur only in the
 * watch table.
 */
package app.parcel;

import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit;
import com.fenbetia.tissotble.models.UnitSettingsWatch;

// Ordinal-to-case lookup tables for switches over watch and app vertical speed units.
public abstract class VerticalSpeedSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$VerticalSpeed;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$VerticalSpeedUnit;

    static {
        // Any watch constant not listed below keeps 0, which matches no case.
        int[] mapping = new int[UnitSettingsWatch.VerticalSpeed.values().length];
        // Each entry is guarded in case the constant is missing at runtime.
        try {
            mapping[UnitSettingsWatch.VerticalSpeed.M_MIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitSettingsWatch.VerticalSpeed.FT_MIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitSettingsWatch.VerticalSpeed.M_S.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitSettingsWatch.VerticalSpeed.M_H.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitSettingsWatch.VerticalSpeed.FT_S.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitSettingsWatch.VerticalSpeed.FT_H.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$VerticalSpeed = mapping;
        // App constants other than the two assigned below keep 0 and match no case.
        int[] unitMapping = new int[VerticalSpeedUnit.values().length];
        try {
            unitMapping[VerticalSpeedUnit.METERS_PER_MIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            unitMapping[VerticalSpeedUnit.FEET_PER_MIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$VerticalSpeedUnit = unitMapping;
    }
}
