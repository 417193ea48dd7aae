package app.parcel;

import com.fenbetia.chronosnba.domain.model.enumeration.AltitudeStatus;

// Ordinal-to-case lookup table for switches over the altitude status.
public abstract class AltitudeStatusSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$AltitudeStatus;

    static {
        // The table is sized to the whole enum. A status not listed below reads 0, so it matches
        // no case.
        int[] mapping = new int[AltitudeStatus.values().length];
        // Each entry is guarded in case the constant is missing at runtime.
        try {
            // Numbering starts at 1, because 0 marks an unlisted constant.
            mapping[AltitudeStatus.VALID_ALTITUDE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AltitudeStatus.INVALID_NO_FIRST_ALTITUDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AltitudeStatus.INVALID_ALTITUDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$AltitudeStatus = mapping;
    }
}
