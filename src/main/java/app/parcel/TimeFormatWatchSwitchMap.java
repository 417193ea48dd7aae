package app.parcel;

import com.fenbetia.tissotble.models.TimeDateSettingsWatch;

// Ordinal-to-case lookup table for switches over the watch time format.
public abstract class TimeFormatWatchSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$TimeDateSettingsWatch$TimeFormatWatch;

    static {
        // TimeFormatMapper.fromWatch reads this table. Here 1 means 24-hour and 2 means 12-hour,
        // the reverse of TimeFormatSwitchMap.
        int[] mapping = new int[TimeDateSettingsWatch.TimeFormatWatch.values().length];
        // Each entry is guarded in case the constant is missing at runtime.
        try {
            mapping[TimeDateSettingsWatch.TimeFormatWatch.TWENTY_FOUR_HOURS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeDateSettingsWatch.TimeFormatWatch.TWELVE_HOURS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$TimeDateSettingsWatch$TimeFormatWatch = mapping;
    }
}
