package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.AltimeterData$ClimateZone$Zone;

public final class ZoneConverter {
    /**
     * The first matching constant in declaration order wins. Null and unlisted values both end at
     * POLAR, so callers cannot tell them from a real POLAR value.
     */
    public static AltimeterData$ClimateZone$Zone fromRemoteValue(Integer remoteValue) {
        AltimeterData$ClimateZone$Zone match = null;
        for (AltimeterData$ClimateZone$Zone zone : AltimeterData$ClimateZone$Zone.values()) {
            if (remoteValue != null && zone.getRemoteValue() == remoteValue.intValue()) {
                match = zone;
                break;
            }
        }
        // Unknown or missing remote values fall back to the polar zone
        if (match == null) {
            match = AltimeterData$ClimateZone$Zone.POLAR;
        }
        return match;
    }
}
