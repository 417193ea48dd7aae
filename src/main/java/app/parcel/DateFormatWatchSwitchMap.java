package app.parcel;

import com.fenbetia.tissotble.models.TimeDateSettingsWatch;

// Ordinal-to-case lookup table for switches over the watch date format.
public abstract class DateFormatWatchSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$TimeDateSettingsWatch$DateFormatWatch;

    static {
        // DateFormatMapper.fromWatch reads this table. Its values 1 to 3 must stay paired with the
        // three branches there.
        int[] mapping = new int[TimeDateSettingsWatch.DateFormatWatch.values().length];
        // Each entry is guarded in case the constant is missing at runtime.
        try {
            mapping[TimeDateSettingsWatch.DateFormatWatch.MM_DD_YY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeDateSettingsWatch.DateFormatWatch.DD_MM_YY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeDateSettingsWatch.DateFormatWatch.YY_MM_DD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$TimeDateSettingsWatch$DateFormatWatch = mapping;
    }
}
