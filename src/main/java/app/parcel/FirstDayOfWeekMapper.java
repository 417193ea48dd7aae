/*
 * Converts a first-day-of-week setting from the remote side or from the watch into the app's
 * FirstDayOfWeekFormat. Remote values are matched by scanning the enum, while watch values go
 * through the ordinal table in FirstDayOfWeekWatchSwitchMap.
 */
package app.parcel;

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.tissotble.models.TimeDateSettingsWatch;
import kotlin.jvm.internal.Intrinsics;

public final class FirstDayOfWeekMapper {

    /**
     * Returns the first constant, in declaration order, whose getRemoteValue equals value, so a
     * shared remote value resolves to the earlier constant; a null value matches nothing.
     */
    public static FirstDayOfWeekFormat fromRemoteValue(Integer value) {
        FirstDayOfWeekFormat enumToFind = null;
        FirstDayOfWeekFormat[] array = FirstDayOfWeekFormat.values();
        for (FirstDayOfWeekFormat next : array) {
            FirstDayOfWeekFormat firstDayOfWeekFormat = next;
            int intValue2 = firstDayOfWeekFormat.getRemoteValue();
            if (value == null ? false : intValue2 == value.intValue()) {
                enumToFind = next;
                break;
            }
        }
        // Missing or unknown remote values fall back to Monday.
        if (enumToFind == null) {
            return FirstDayOfWeekFormat.Monday;
        }
        return enumToFind;
    }

    public static FirstDayOfWeekFormat fromWatch(TimeDateSettingsWatch.FirstDayOfWeekWatch value) {
        Intrinsics.checkNotNullParameter(value, "value");
        int[] iArr = FirstDayOfWeekWatchSwitchMap.$SwitchMap$com$fenbetia$tissotble$models$TimeDateSettingsWatch$FirstDayOfWeekWatch;
        // Watch SUNDAY reads 1 and becomes Sunday, MONDAY reads 2 and becomes Monday; a constant
        // with no table entry reads 0 and reaches the exception.
        int v0 = iArr[value.ordinal()];
        if (v0 == 1) {
            return FirstDayOfWeekFormat.Sunday;
        }
        if (v0 == 2) {
            return FirstDayOfWeekFormat.Monday;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
