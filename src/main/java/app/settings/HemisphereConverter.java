package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.AltimeterData$ClimateZone$Hemisphere;

public final class HemisphereConverter {
    /**
     * Returns the first Hemisphere, in declaration order, whose remote value equals remoteValue. A
     * null argument never matches, so it always yields NORTH.
     */
    public static AltimeterData$ClimateZone$Hemisphere fromRemoteValue(Integer remoteValue) {
        AltimeterData$ClimateZone$Hemisphere match = null;
        for (AltimeterData$ClimateZone$Hemisphere hemisphere : AltimeterData$ClimateZone$Hemisphere.values()) {
            if (remoteValue != null && hemisphere.getRemoteValue() == remoteValue.intValue()) {
                match = hemisphere;
                break;
            }
        }
        // Unknown or missing remote values fall back to the northern hemisphere
        return match == null ? AltimeterData$ClimateZone$Hemisphere.NORTH : match;
    }
}
