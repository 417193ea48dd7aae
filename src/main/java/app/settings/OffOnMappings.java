/*
 * Maps nullable remote Boolean values and the watch library's off/on enum onto the app's
 * OffOnBoolean, falling back to a caller-chosen default, or to OFF, when a remote value matches no
 * constant.
 */
package app.settings;

import kotlin.NoWhenBranchMatchedException;
import app.runtime.RuntimeChecks;
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean;
import com.fenbetia.tissotble.models.UserInterfaceDataWatch;

public final class OffOnMappings {
    public static OffOnBoolean fromRemoteValue(Boolean remoteValue, OffOnBoolean defaultValue) {
        OffOnBoolean offOnBoolean = null;
        // The default is checked before the scan, so it is required even when a match would be
        // found.
        RuntimeChecks.checkParameterNotNull(defaultValue, "default");
        OffOnBoolean[] values = OffOnBoolean.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            OffOnBoolean value = values[i];
            i++;
            // The first constant in declaration order whose remote value equals the argument under
            // RuntimeChecks.areEqual wins; with no match the default is returned.
            if (RuntimeChecks.areEqual(value.getRemoteValue(), remoteValue)) {
                offOnBoolean = value;
                break;
            }
        }
        return offOnBoolean != null ? offOnBoolean : defaultValue;
    }

    public static OffOnBoolean fromRemoteValueOrOff(OffOnMappings mappings, Boolean remoteValue) {
        // The instance is only dereferenced, so a null mappings throws; otherwise the result is
        // fromRemoteValue with OFF as the fallback.
        mappings.getClass();
        OffOnBoolean defaultValue = OffOnBoolean.OFF;
        mappings.getClass();
        return fromRemoteValue(remoteValue, defaultValue);
    }

    public static OffOnBoolean toOffOnBoolean(UserInterfaceDataWatch.Companion.OffOnDataModelWatch watch) {
        RuntimeChecks.checkParameterNotNull(watch, "watch");
        OffOnBoolean offOnBoolean;
        switch (watch) {
            case OFF:
                offOnBoolean = OffOnBoolean.OFF;
                break;
            case ON:
                offOnBoolean = OffOnBoolean.ON;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return offOnBoolean;
    }
}
