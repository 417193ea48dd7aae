package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.VibrationPattern;

public final class VibrationPatternConverter {
    /**
     * The first match in declaration order wins. A null argument never matches and always returns
     * LOW.
     */
    public static VibrationPattern fromRemoteValue(Integer remoteValue) {
        VibrationPattern match = null;
        for (VibrationPattern pattern : VibrationPattern.values()) {
            if (remoteValue != null && pattern.getRemoteValue() == remoteValue.intValue()) {
                match = pattern;
                break;
            }
        }
        // Unknown or missing remote values fall back to the low pattern
        return match == null ? VibrationPattern.LOW : match;
    }
}
