/*
 * Compass placeholder tied to a flow wrapper. It keeps the wrapper as connectivityFlow and a
 * ConnectedSetting seeded with MagneticDeclinationData(0, 0, 0, false). equals, hashCode and
 * toString use only connectivityFlow, so two instances over the same wrapper are equal whatever
 * compassData holds.
 */
package app.viewmodel.coroutines;

import app.data.ConnectedSetting;
import app.device.IndexedFlowWrapper;
import app.flow.FlowSource;
import app.runtime.Checks;

public final class FakeCompassDataWatch {
    public final FlowSource connectivityFlow;
    public final ConnectedSetting compassData;

    public FakeCompassDataWatch(IndexedFlowWrapper indexedFlowWrapper) {
        this.connectivityFlow = indexedFlowWrapper;
        this.compassData = new ConnectedSetting(new MagneticDeclinationData(0, 0, 0, false), indexedFlowWrapper);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FakeCompassDataWatch)) {
            return false;
        }
        FakeCompassDataWatch fakeCompassDataWatch = (FakeCompassDataWatch) obj;
        return Checks.areEqual(this.connectivityFlow, fakeCompassDataWatch.connectivityFlow);
    }

    public final int hashCode() {
        return this.connectivityFlow.hashCode();
    }

    public final String toString() {
        return "FakeCompassDataWatch(connectivityFlow=" + this.connectivityFlow + ")";
    }
}
