/*
 * Builds, at class initialization, a table that turns a Gender ordinal into case number 1 for
 * MALE, 2 for FEMALE or 3 for OTHER; a switch indexes it with ordinal(), and any ordinal left
 * unset reads 0, matching no case.
 */
package app.parcel;

import com.fenbetia.chronosnba.domain.model.enumeration.Gender;

/**
 * Switch table that maps the ordinals of {@link Gender Gender} to case indices.
 */
public abstract class GenderSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$Gender;

    static {
        int[] genderCases = new int[Gender.values().length];
        try {
            genderCases[Gender.MALE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            genderCases[Gender.FEMALE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            genderCases[Gender.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$Gender = genderCases;
    }
}
