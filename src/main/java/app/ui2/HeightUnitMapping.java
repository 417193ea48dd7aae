/*
 * Maps each HeightUnit ordinal to a switch case number: CENTIMETERS to 1 and FEET to 2. Every
 * other ordinal stays 0.
 */
package app.ui2;

import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit;

public abstract class HeightUnitMapping {

    // Switch case index for each HeightUnit ordinal.
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$HeightUnit;

    static {
        int[] ordinals = new int[HeightUnit.values().length];
        try {
            ordinals[HeightUnit.CENTIMETERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HeightUnit.FEET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$HeightUnit = ordinals;
    }
}
