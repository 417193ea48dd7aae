package app.parcel;

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;

// Ordinal-to-case lookup table for switches over the app first day of week.
public abstract class FirstDayOfWeekFormatSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$FirstDayOfWeekFormat;

    static {
        // Monday is 1 and Sunday is 2, the reverse of the watch table. These numbers are valid
        // only for switches built against this table.
        int[] mapping = new int[FirstDayOfWeekFormat.values().length];
        // Each entry is guarded in case the constant is missing at runtime.
        try {
            mapping[FirstDayOfWeekFormat.Monday.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FirstDayOfWeekFormat.Sunday.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$FirstDayOfWeekFormat = mapping;
    }
}
