/*
 * Value type for a climate setting made of a zone, a hemisphere and an update mode. The
 * constructor requires all three, and equality, hashing and text all use all three.
 */
package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere;
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode;
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone;

public final class ClimateZone {

    public final UpdateMode updateMode;
    public final Hemisphere hemisphere;
    public final Zone zone;

    /**
     * Parameters come in the order zone, hemisphere, update mode, which differs from the field
     * declaration order; callers follow the parameter order.
     */
    public ClimateZone(Zone zone, Hemisphere hemisphere, UpdateMode climateZoneUpdateMode) {
        dl.b_2.m(zone, "zone");
        dl.b_2.m(hemisphere, "hemisphere");
        dl.b_2.m(climateZoneUpdateMode, "climateZoneUpdateMode");
        this.zone = zone;
        this.hemisphere = hemisphere;
        this.updateMode = climateZoneUpdateMode;
    }

    public int hashCode() {
        // Folds the three hashes in constructor order with factor 31: hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return (((this.zone.hashCode() * 31) + this.hemisphere.hashCode()) * 31) + this.updateMode.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClimateZone)) {
            return false;
        }

        if (this.zone != ((ClimateZone) other).zone) {
            return false;
        }

        if (this.hemisphere != ((ClimateZone) other).hemisphere) {
            return false;
        }
        return this.updateMode == ((ClimateZone) other).updateMode;
    }

    public String toString() {
        // The update mode is printed under the label climateZoneUpdateMode, the constructor's
        // parameter name.
        return "ClimateZone(zone=" + this.zone + ", hemisphere=" + this.hemisphere + ", climateZoneUpdateMode=" + this.updateMode + ')';
    }
}
