/*
 * Converts to OffOnWithValidation either from a remote integer, matched against getRemoteValue
 * with OFF as the fallback, or from the watch-side OffOnDataModelWithValidation, mapping each of
 * OFF, ON and VALIDATION_ONLY to the constant of the same name.
 */
package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation;
import com.fenbetia.tissotble.models.UserInterfaceDataWatch;

public final class OffOnWithValidationMapper {
    public static OffOnWithValidation offOnWithValidationFromRemoteValue(Integer num) {
        OffOnWithValidation offOnWithValidation;
        OffOnWithValidation[] values = OffOnWithValidation.values();
        int i10 = 0;
        int length = values.length;
        while (true) {
            if (i10 < length) {
                offOnWithValidation = values[i10];
                int remoteValue = offOnWithValidation.getRemoteValue();
                // A null num never matches, so the scan ends and OFF is returned, as it is for a
                // number no constant has; with repeated remote values the earliest constant in
                // values() order wins.
                if (num == null || remoteValue != num.intValue()) {
                    i10++;
                    continue;
                }
            } else {
                offOnWithValidation = null;
            }
            break;
        }
        if (offOnWithValidation != null) {
            return offOnWithValidation;
        }
        return OffOnWithValidation.OFF;
    }

    public static OffOnWithValidation toOffOnWithValidation(UserInterfaceDataWatch.Companion.OffOnDataModelWithValidation offOnDataModelWithValidation) {
        dl.b_2.m(offOnDataModelWithValidation, "watch");
        // Each of the three watch-side constants has its own case; the default branch throws
        // NoWhenBranchMatchedException and is reached only by a constant outside those three.
        switch (offOnDataModelWithValidation) {
            case OFF:
                return OffOnWithValidation.OFF;
            case ON:
                return OffOnWithValidation.ON;
            case VALIDATION_ONLY:
                return OffOnWithValidation.VALIDATION_ONLY;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
