/*
 * Maps a nullable integer code to the first compass declination UpdateMode constant whose
 * getRemoteValue equals it, or to AUTO when none does.
 */
package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.CompassData.MagneticDeclinationData.UpdateMode;

public final class MagneticDeclinationUpdateModeConverter {
    public static UpdateMode fromRemoteValue(Integer remoteValue) {
        UpdateMode match = null;
        for (UpdateMode mode : UpdateMode.values()) {
            // With a null code no constant matches, so the result is AUTO.
            if (remoteValue != null && mode.getRemoteValue() == remoteValue.intValue()) {
                match = mode;
                break;
            }
        }
        // Unknown or missing remote values fall back to automatic updates
        return match == null ? UpdateMode.AUTO : match;
    }
}
