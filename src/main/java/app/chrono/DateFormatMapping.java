/*
 * Maps each DateFormat constant to a small case number, 1 to 3, indexed by ordinal for switch
 * statements. A slot that is never set stays 0 and matches no case.
 */
package app.chrono;

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;

public abstract class DateFormatMapping {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$DateFormat;

    static {
        int[] mapping = new int[DateFormat.values().length];
        // Constants missing at runtime are skipped.
        try {
            mapping[DateFormat.DD_MM_YY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DateFormat.MM_DD_YY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DateFormat.YY_MM_DD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$DateFormat = mapping;
    }
}
