/*
 * Maps each Gender constant to case numbers 1 to 3 by ordinal, for switch statements. Unset slots
 * stay 0.
 */
package app.onboarding;

import com.fenbetia.chronosnba.domain.model.enumeration.Gender;

public abstract class GenderMapping {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$Gender;

    static {
        int[] mapping = new int[Gender.values().length];
        // Constants missing at runtime are skipped.
        try {
            mapping[Gender.MALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Gender.FEMALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Gender.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$Gender = mapping;
    }
}
