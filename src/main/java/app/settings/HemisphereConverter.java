/*
 * Maps a nullable integer code to the first Hemisphere constant whose getRemoteValue equals it, or
 * to NORTH when none does.
 */
package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere;

public final class HemisphereConverter {
    public static Hemisphere fromRemoteValue(Integer remoteValue) {
        Hemisphere match = null;
        for (Hemisphere hemisphere : Hemisphere.values()) {
            // A null code fails this test for every constant, so null also yields NORTH.
            if (remoteValue != null && hemisphere.getRemoteValue() == remoteValue.intValue()) {
                match = hemisphere;
                break;
            }
        }
        // Unknown or missing remote values fall back to the northern hemisphere
        return match == null ? Hemisphere.NORTH : match;
    }
}
