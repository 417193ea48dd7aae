/*
 * Converts to OffOnNumber either from a remote integer, matched against getRemoteValue with OFF as
 * the fallback, or from the watch-side OffOnDataModelWatch, mapping OFF to OFF and ON to ON.
 */
package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.OffOnNumber;
import com.fenbetia.tissotble.models.UserInterfaceDataWatch;

public final class OffOnNumberMapper {
    public static OffOnNumber offOnFromRemoteValue(Integer num) {
        OffOnNumber offOnNumber;
        OffOnNumber[] values = OffOnNumber.values();
        int i10 = 0;
        int length = values.length;
        while (true) {
            if (i10 < length) {
                offOnNumber = values[i10];
                int remoteValue = offOnNumber.getRemoteValue();
                // A null num never matches, so the scan ends and OFF is returned; the same happens
                // for a number no constant has, and with repeated remote values the earliest
                // constant wins.
                if (num == null || remoteValue != num.intValue()) {
                    i10++;
                    continue;
                }
            } else {
                offOnNumber = null;
            }
            break;
        }
        if (offOnNumber != null) {
            return offOnNumber;
        }
        return OffOnNumber.OFF;
    }

    public static OffOnNumber toOffOnNumber(UserInterfaceDataWatch.Companion.OffOnDataModelWatch offOnDataModelWatch) {
        dl.b_2.m(offOnDataModelWatch, "watch");
        // Matches by constant; the default branch throws NoWhenBranchMatchedException and is
        // reached only by a constant other than OFF and ON.
        switch (offOnDataModelWatch) {
            case OFF:
                return OffOnNumber.OFF;
            case ON:
                return OffOnNumber.ON;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
