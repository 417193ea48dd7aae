/*
 * Holder of a climate zone, hemisphere and update mode. Each is passed with its name to b_2.m
 * before being stored in a final field, and FakeAltimeterData builds one with fixed values.
 */
package app.viewmodel.coroutines;

import com.fenbetia.tissotble.models.AltimeterDataWatch.ClimateZoneWatch.HemisphereWatch;
import com.fenbetia.tissotble.models.AltimeterDataWatch.ClimateZoneWatch.UpdateModeWatch;
import com.fenbetia.tissotble.models.AltimeterDataWatch.ClimateZoneWatch.ZoneWatch;
import dl.b_2;

public final class FakeClimateZone {
    public final ZoneWatch zone;
    public final HemisphereWatch hemisphere;
    public final UpdateModeWatch updateMode;

    public FakeClimateZone(ZoneWatch zone, HemisphereWatch hemisphere, UpdateModeWatch climateZoneUpdateMode) {
        b_2.m(zone, "zone");
        b_2.m(hemisphere, "hemisphere");
        b_2.m(climateZoneUpdateMode, "climateZoneUpdateMode");
        this.zone = zone;
        this.hemisphere = hemisphere;
        this.updateMode = climateZoneUpdateMode;
    }
}
