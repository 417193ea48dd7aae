/*
 * Maps WeightUnit ordinals to switch case numbers, KILOGRAMS 1 and POUNDS 2, while any other
 * constant keeps 0.
 */
package app.ui2;

import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit;

public abstract class WeightUnitMapping {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$WeightUnit;

    static {
        int[] is = new int[WeightUnit.values().length];
        // NoSuchFieldError is caught so a constant missing at runtime does not stop class loading.
        try {
            is[WeightUnit.KILOGRAMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WeightUnit.POUNDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$WeightUnit = is;
    }
}
