/*
 * Builds a table from each watch Gender ordinal to a fixed case number (MALE 1, FEMALE 2, OTHER 3)
 * for switches over that enum; any other slot stays 0.
 */
package app.alarm2;

import com.fenbetia.tissotble.models.UserPersonalDataWatch.Companion.Gender;

/** Ordinal lookup table for switches over the watch gender enum. */
public abstract class GenderSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UserPersonalDataWatch$Companion$Gender;

    static {
        int[] genderMap = new int[Gender.values().length];
        // Each store sits in its own catch of NoSuchFieldError, so a constant absent at run time
        // leaves its slot 0 while the others still fill.
        try {
            genderMap[Gender.MALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            genderMap[Gender.FEMALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            genderMap[Gender.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$UserPersonalDataWatch$Companion$Gender = genderMap;
    }
}
