/*
 * Wraps the given IndexedFlowWrapper once, at construction, in a new FakeAltimeterData kept as
 * sensor.
 */
package altavel;

import app.device.IndexedFlowWrapper;

import app.viewmodel.coroutines.FakeAltimeterData;

public final class SensorWrapper {
    public final FakeAltimeterData sensor;

    public SensorWrapper(IndexedFlowWrapper sensor) {
        this.sensor = new FakeAltimeterData(sensor);
    }
}
