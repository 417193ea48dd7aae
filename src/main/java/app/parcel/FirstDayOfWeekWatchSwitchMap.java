package app.parcel;

import com.fenbetia.tissotble.models.TimeDateSettingsWatch;

// Ordinal-to-case lookup table for switches over the watch first day of week.
public abstract class FirstDayOfWeekWatchSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$TimeDateSettingsWatch$FirstDayOfWeekWatch;

    static {
        // FirstDayOfWeekMapper.fromWatch reads this table. SUNDAY is 1 and MONDAY is 2, the
        // reverse of FirstDayOfWeekFormatSwitchMap.
        int[] mapping = new int[TimeDateSettingsWatch.FirstDayOfWeekWatch.values().length];
        // Each entry is guarded in case the constant is missing at runtime.
        try {
            mapping[TimeDateSettingsWatch.FirstDayOfWeekWatch.SUNDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeDateSettingsWatch.FirstDayOfWeekWatch.MONDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$TimeDateSettingsWatch$FirstDayOfWeekWatch = mapping;
    }
}
