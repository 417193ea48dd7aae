/*
 * Maps a nullable integer code to the first climate Zone constant whose getRemoteValue equals it,
 * or to POLAR when none does, including for null.
 */
package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone;

public final class ZoneConverter {
    public static Zone fromRemoteValue(Integer remoteValue) {
        Zone match = null;
        for (Zone zone : Zone.values()) {
            // Constants are tried in declaration order, so if two share a code, the earlier one
            // wins.
            if (remoteValue != null && zone.getRemoteValue() == remoteValue.intValue()) {
                match = zone;
                break;
            }
        }
        // Unknown or missing remote values fall back to the polar zone
        if (match == null) {
            match = Zone.POLAR;
        }
        return match;
    }
}
