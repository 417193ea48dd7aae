package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode;

public final class UpdateModeConverter {
    /**
     * Keeps the first constant, in declaration order, whose remote value matches, so a later
     * duplicate is never returned. A null argument skips every comparison.
     */
    public static UpdateMode fromRemoteValue(Integer remoteValue) {
        UpdateMode match = null;
        for (UpdateMode mode : UpdateMode.values()) {
            if (remoteValue != null && mode.getRemoteValue() == remoteValue.intValue()) {
                match = mode;
                break;
            }
        }
        // Unknown or missing remote values fall back to automatic updates
        if (match == null) {
            match = UpdateMode.AUTO;
        }
        return match;
    }
}
