/*
 * Builds, at class initialization, a table that turns a HeightUnit ordinal into case number 1 for
 * CENTIMETERS or 2 for FEET, for a switch that indexes it by ordinal; a constant missing at run
 * time is skipped and its slot stays 0.
 */
package app.parcel;

import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit;

/**
 * Switch table that maps the ordinals of {@link HeightUnit HeightUnit} to case indices.
 */
public abstract class HeightUnitSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$HeightUnit;

    static {
        int[] heightUnitCases = new int[HeightUnit.values().length];
        try {
            heightUnitCases[HeightUnit.CENTIMETERS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            heightUnitCases[HeightUnit.FEET.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$HeightUnit = heightUnitCases;
    }
}
