/*
 * Power placeholder: three ConnectedSettings bound to the same wrapper that is kept as
 * connectivityFlow. Identity comes only from connectivityFlow, so the three settings never affect
 * equals, hashCode or toString.
 */
package app.viewmodel.coroutines;

import app.data.ConnectedSetting;
import app.device.IndexedFlowWrapper;
import app.flow.FlowSource;
import app.runtime.Checks;

public final class FakePowerDataWatch {
    public final FlowSource connectivityFlow;
    public final ConnectedSetting powered;
    public final ConnectedSetting batteryLevel;
    public final ConnectedSetting chargingState;

    public FakePowerDataWatch(IndexedFlowWrapper indexedFlowWrapper) {
        this.connectivityFlow = indexedFlowWrapper;
        // powered and chargingState start as false and batteryLevel as 0, so a fresh instance
        // reads as unpowered, empty and not charging.
        this.powered = new ConnectedSetting(Boolean.FALSE, indexedFlowWrapper);
        this.batteryLevel = new ConnectedSetting(0, indexedFlowWrapper);
        this.chargingState = new ConnectedSetting(Boolean.FALSE, indexedFlowWrapper);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FakePowerDataWatch)) {
            return false;
        }
        FakePowerDataWatch fakePowerDataWatch = (FakePowerDataWatch) obj;
        return Checks.areEqual(this.connectivityFlow, fakePowerDataWatch.connectivityFlow);
    }

    public final int hashCode() {
        return this.connectivityFlow.hashCode();
    }

    public final String toString() {
        return "FakePowerDataWatch(connectivityFlow=" + this.connectivityFlow + ")";
    }
}
