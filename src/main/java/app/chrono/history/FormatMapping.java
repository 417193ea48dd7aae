/*
 * Builds two lookup tables once at class load, mapping enum ordinals to switch case numbers.
 * TimeFormat H12 maps to 1 and H24 to 2. DateFormat DD_MM_YY, MM_DD_YY and YY_MM_DD map to 1, 2
 * and 3. Any constant not listed here maps to 0.
 */
package app.chrono.history;

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;

public abstract class FormatMapping {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$TimeFormat;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$DateFormat;

    static {
        // Sized from values() so every ordinal has a slot. Each assignment is guarded, so a
        // constant absent at run time leaves its slot at 0.
        int[] timeOrdinals = new int[TimeFormat.values().length];
        try {
            timeOrdinals[TimeFormat.H12.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            timeOrdinals[TimeFormat.H24.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$TimeFormat = timeOrdinals;
        // The date table is filled independently of the time table, so a missing time constant
        // does not affect it.
        int[] dateOrdinals = new int[DateFormat.values().length];
        try {
            dateOrdinals[DateFormat.DD_MM_YY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dateOrdinals[DateFormat.MM_DD_YY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dateOrdinals[DateFormat.YY_MM_DD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$DateFormat = dateOrdinals;
    }
}
