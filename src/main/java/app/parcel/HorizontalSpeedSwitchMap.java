/*
 * Builds two lookup tables at class initialization, one for the watch speed enum and one for the
 * domain speed unit enum, that turn an ordinal into a case number for a switch. Kilometres per
 * hour is 1 and miles per hour is 2 in both, so the two enums share one numbering.
 */
package app.parcel;

import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit;
import com.fenbetia.tissotble.models.UnitSettingsWatch;

/**
 * Switch tables that map the ordinals of {@link UnitSettingsWatch.HorizontalSpeed HorizontalSpeed}
 * and {@link HorizontalSpeedUnit HorizontalSpeedUnit} to case indices.
 */
public abstract class HorizontalSpeedSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$HorizontalSpeedUnit;
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$HorizontalSpeed;

    static {
        int[] watchSpeedCases = new int[UnitSettingsWatch.HorizontalSpeed.values().length];
        try {
            watchSpeedCases[UnitSettingsWatch.HorizontalSpeed.KMPH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            watchSpeedCases[UnitSettingsWatch.HorizontalSpeed.MPH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$HorizontalSpeed = watchSpeedCases;
        // Filled after the watch table is assigned; each table is complete in its local array
        // before it is published to its final field.
        int[] speedUnitCases = new int[HorizontalSpeedUnit.values().length];
        try {
            speedUnitCases[HorizontalSpeedUnit.KILOMETERS_PER_HOUR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            speedUnitCases[HorizontalSpeedUnit.MILES_PER_HOUR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$HorizontalSpeedUnit = speedUnitCases;
    }
}
