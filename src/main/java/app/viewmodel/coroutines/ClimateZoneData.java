/*
 * Holds a climate zone, hemisphere and update mode that are set together. The constructor passes
 * each one to b_2.m by name. Equality compares the three by identity, and the hash folds them in
 * declaration order.
 */
package app.viewmodel.coroutines;

import com.fenbetia.tissotble.models.AltimeterDataWatch;
import dl.b_2;

public final class ClimateZoneData {
    public final AltimeterDataWatch.ClimateZoneWatch.ZoneWatch zone;

    public final AltimeterDataWatch.ClimateZoneWatch.HemisphereWatch hemisphere;
    public final AltimeterDataWatch.ClimateZoneWatch.UpdateModeWatch updateMode;

    public ClimateZoneData(AltimeterDataWatch.ClimateZoneWatch.ZoneWatch zone, AltimeterDataWatch.ClimateZoneWatch.HemisphereWatch hemisphere, AltimeterDataWatch.ClimateZoneWatch.UpdateModeWatch climateZoneUpdateMode) {
        b_2.m(zone, "zone");
        b_2.m(hemisphere, "hemisphere");
        b_2.m(climateZoneUpdateMode, "climateZoneUpdateMode");
        this.zone = zone;
        this.hemisphere = hemisphere;
        this.updateMode = climateZoneUpdateMode;
    }

    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof ClimateZoneData)) return false;

        ClimateZoneData that = (ClimateZoneData) other;
        // Uses == rather than equals, so two records match only when they hold the very same
        // instances.
        if (this.zone != that.zone) return false;

        if (this.hemisphere != that.hemisphere) return false;

        return this.updateMode == that.updateMode;
    }

    public int hashCode() {
        // Folds as (zone*31 + hemisphere)*31 + updateMode. With hashes 1, 2 and 3 this gives
        // (31+2)*31+3 = 1026.
        int result = this.zone.hashCode() * 31;
        result = (result + this.hemisphere.hashCode()) * 31;
        result = result + this.updateMode.hashCode();
        return result;
    }

    public String toString() {
        return "ClimateZoneWatch(zone=" + this.zone + ", hemisphere=" + this.hemisphere + ", climateZoneUpdateMode=" + this.updateMode + ")";
    }
}
