package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.CompassData$MagneticDeclinationData$UpdateMode;

public final class MagneticDeclinationUpdateModeConverter {
    /**
     * Returns the first constant, in declaration order, whose remote value equals remoteValue.
     * Null matches nothing, so null and unknown values both yield AUTO.
     */
    public static CompassData$MagneticDeclinationData$UpdateMode fromRemoteValue(Integer remoteValue) {
        CompassData$MagneticDeclinationData$UpdateMode match = null;
        for (CompassData$MagneticDeclinationData$UpdateMode mode : CompassData$MagneticDeclinationData$UpdateMode.values()) {
            if (remoteValue != null && mode.getRemoteValue() == remoteValue.intValue()) {
                match = mode;
                break;
            }
        }
        // Unknown or missing remote values fall back to automatic updates
        return match == null ? CompassData$MagneticDeclinationData$UpdateMode.AUTO : match;
    }
}
