/*
 * Fake altimeter source that keeps the given connectivity flow and builds from it one
 * ConnectedSetting holding a fixed climate zone.
 */
package app.viewmodel.coroutines;

import com.fenbetia.tissotble.models.AltimeterDataWatch.ClimateZoneWatch.HemisphereWatch;
import com.fenbetia.tissotble.models.AltimeterDataWatch.ClimateZoneWatch.UpdateModeWatch;
import com.fenbetia.tissotble.models.AltimeterDataWatch.ClimateZoneWatch.ZoneWatch;
import app.device.IndexedFlowWrapper;
import dl.b_2;
import kotlinx.coroutines.flow.Flow;
import app.data.ConnectedSetting;

public final class FakeAltimeterData {
    public final Flow connectivityFlow;
    public final ConnectedSetting climateZoneFlow;

    public FakeAltimeterData(IndexedFlowWrapper connectivityFlow) {
        this.connectivityFlow = connectivityFlow;
        // The fixed zone is POLAR, the hemisphere NORTH and the update mode NOT_SET, and every
        // instance gets these same values.
        ZoneWatch zone = ZoneWatch.POLAR;
        HemisphereWatch hemisphere = HemisphereWatch.NORTH;
        UpdateModeWatch updateMode = UpdateModeWatch.NOT_SET;
        this.climateZoneFlow = new ConnectedSetting(new FakeClimateZone(zone, hemisphere, updateMode), connectivityFlow);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FakeAltimeterData)) {
            return false;
        }
        FakeAltimeterData other = (FakeAltimeterData)obj;
        // Equality and hashCode use connectivityFlow alone. climateZoneFlow is left out, since it
        // is built from that flow and the fixed values above.
        return b_2.e(this.connectivityFlow, other.connectivityFlow);
    }

    public int hashCode() {
        return this.connectivityFlow.hashCode();
    }

    public String toString() {
        return "FakeAltimeterDataWatch(connectivityFlow=" + this.connectivityFlow + ")";
    }
}
