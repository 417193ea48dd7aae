/*
 * Builds two static tables that map enum ordinals to small case numbers, for switches over
 * DialogErrorType and TimezoneType. Each table is sized by the enum's current constants, so any
 * ordinal indexes it safely.
 */
package app.timezone.ui;

import com.fenbetia.chronosnba.presentation.feature.timezone.addTimezone.DialogErrorType;
import com.fenbetia.chronosnba.presentation.model.TimezoneType;

// Ordinal lookup tables for switches over DialogErrorType and TimezoneType.
public abstract class TimezoneEnumMappings {
    /**
     * Indexed by ordinal: NO_INTERNET through CHAR_MISSING map to 1 to 5. Any constant not listed
     * keeps 0, which matches no numbered case.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$feature$timezone$addTimezone$DialogErrorType;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$model$TimezoneType;

    static {
        // A constant missing at runtime is skipped.
        int[] errorTypes = new int[DialogErrorType.values().length];
        try {
            errorTypes[DialogErrorType.NO_INTERNET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[DialogErrorType.TIMEZONE_ALREADY_EXIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[DialogErrorType.GENERIC_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[DialogErrorType.NO_CITIES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[DialogErrorType.CHAR_MISSING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$presentation$feature$timezone$addTimezone$DialogErrorType = errorTypes;
        // For example, TimezoneType.NONE maps to 3, whatever its ordinal is, and T1 maps to 1.
        int[] timezoneTypes = new int[TimezoneType.values().length];
        try {
            timezoneTypes[TimezoneType.T1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            timezoneTypes[TimezoneType.T2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            timezoneTypes[TimezoneType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$presentation$model$TimezoneType = timezoneTypes;
    }
}
