/*
 * Lookup table that turns a FirstDayOfWeekFormat ordinal into a switch case number. Sunday maps to
 * 1, and every other constant maps to 0, which falls to the default branch.
 */
package app.sync7;

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;

public abstract class FirstDayOfWeekMapping {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$FirstDayOfWeekFormat;

    static {
        int[] iArr = new int[FirstDayOfWeekFormat.values().length];
        try {
            // If Sunday is absent from the enum at run time, the error is swallowed and the table
            // stays all zero.
            iArr[FirstDayOfWeekFormat.Sunday.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$FirstDayOfWeekFormat = iArr;
    }
}
