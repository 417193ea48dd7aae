/*
 * Converts a time format from the remote side or from the watch into the app's TimeFormat. Remote
 * values are matched by scanning the enum, while watch values go through the ordinal table in
 * TimeFormatWatchSwitchMap.
 */
package app.parcel;

import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import com.fenbetia.tissotble.models.TimeDateSettingsWatch;
import kotlin.jvm.internal.Intrinsics;

public final class TimeFormatMapper {

    /**
     * Returns the first constant, in declaration order, whose getRemoteValue equals value; a null
     * value matches nothing.
     */
    public static TimeFormat fromRemoteValue(Integer value) {
        TimeFormat enumToFind = null;
        TimeFormat[] array = TimeFormat.values();
        for (TimeFormat next : array) {
            TimeFormat timeFormat = next;
            int intValue2 = timeFormat.getRemoteValue();
            if (value == null ? false : intValue2 == value.intValue()) {
                enumToFind = next;
                break;
            }
        }
        // Missing or unknown remote values fall back to the 24-hour format.
        if (enumToFind == null) {
            return TimeFormat.H24;
        }
        return enumToFind;
    }

    public static TimeFormat fromWatch(TimeDateSettingsWatch.TimeFormatWatch value) {
        Intrinsics.checkNotNullParameter(value, "value");
        int[] iArr = TimeFormatWatchSwitchMap.$SwitchMap$com$fenbetia$tissotble$models$TimeDateSettingsWatch$TimeFormatWatch;
        // Watch TWENTY_FOUR_HOURS reads 1 and becomes H24, TWELVE_HOURS reads 2 and becomes H12;
        // an entry of 0 reaches the exception.
        int v0 = iArr[value.ordinal()];
        if (v0 == 1) {
            return TimeFormat.H24;
        }
        if (v0 == 2) {
            return TimeFormat.H12;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
