/*
 * Builds two lookup tables at class load, one for the watch's temperature units and one for the
 * app's TemperatureUnit, each mapping a constant's ordinal to a case number. Both use the same
 * order, Celsius 1 and Fahrenheit 2, so a case number names the same unit in either table.
 */
package app.parcel;

import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit;
import com.fenbetia.tissotble.models.UnitSettingsWatch;

// Ordinal-to-case lookup tables for switches over watch and app temperature units.
public abstract class TemperatureUnitSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Temperature;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$TemperatureUnit;

    static {
        // Any watch constant not listed below keeps 0, which matches no case.
        int[] mapping = new int[UnitSettingsWatch.Temperature.values().length];
        // Each entry is guarded in case the constant is missing at runtime.
        try {
            mapping[UnitSettingsWatch.Temperature.CELSIUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitSettingsWatch.Temperature.FAHRENHEIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Temperature = mapping;
        int[] unitMapping = new int[TemperatureUnit.values().length];
        try {
            unitMapping[TemperatureUnit.CELSIUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            unitMapping[TemperatureUnit.FAHRENHEIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$TemperatureUnit = unitMapping;
    }
}
