package app.parcel;

import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit;

// Ordinal-to-case lookup table for switches over the weight unit.
public abstract class WeightUnitSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$WeightUnit;

    static {
        // The table is sized to the whole enum. A weight unit not listed reads 0, which no case
        // uses.
        int[] mapping = new int[WeightUnit.values().length];
        // Each entry is guarded in case the constant is missing at runtime.
        try {
            mapping[WeightUnit.KILOGRAMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WeightUnit.POUNDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$WeightUnit = mapping;
    }
}
