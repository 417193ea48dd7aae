/*
 * Converts a date format from the remote side or from the watch into the app's DateFormat. Remote
 * values are matched by scanning the enum, while watch values go through the ordinal table in
 * DateFormatWatchSwitchMap.
 */
package app.parcel;

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.tissotble.models.TimeDateSettingsWatch;
import kotlin.jvm.internal.Intrinsics;

public final class DateFormatMapper {

    /**
     * Returns the first constant, in declaration order, whose getRemoteValue equals value, so a
     * shared remote value resolves to the earlier constant; a null value matches nothing.
     */
    public static DateFormat fromRemoteValue(Integer value) {
        DateFormat enumToFind = null;
        DateFormat[] array = DateFormat.values();
        for (DateFormat next : array) {
            DateFormat dateFormat = next;
            int intValue2 = dateFormat.getRemoteValue();
            if (value == null ? false : intValue2 == value.intValue()) {
                enumToFind = next;
                break;
            }
        }
        // Missing or unknown remote values fall back to day-month-year.
        if (enumToFind == null) {
            return DateFormat.DD_MM_YY;
        }
        return enumToFind;
    }

    public static DateFormat fromWatch(TimeDateSettingsWatch.DateFormatWatch value) {
        Intrinsics.checkNotNullParameter(value, "value");
        int[] iArr = DateFormatWatchSwitchMap.$SwitchMap$com$fenbetia$tissotble$models$TimeDateSettingsWatch$DateFormatWatch;
        // Watch DD_MM_YY reads 2 here and becomes DD_MM_YY; a watch constant with no table entry
        // reads 0 and reaches the exception below.
        int v0 = iArr[value.ordinal()];
        if (v0 == 1) {
            return DateFormat.MM_DD_YY;
        }
        if (v0 == 2) {
            return DateFormat.DD_MM_YY;
        }
        if (v0 == 3) {
            return DateFormat.YY_MM_DD;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
