/*
 * Wraps one FakeCompassDataWatch, built once from the given IndexedFlowWrapper and exposed as a
 * final field.
 */
package app.coroutines.continuation;

import app.device.IndexedFlowWrapper;
import app.viewmodel.coroutines.FakeCompassDataWatch;

public final class ServiceHolder {
    public final FakeCompassDataWatch service;

    public ServiceHolder(IndexedFlowWrapper handle) {
        service = new FakeCompassDataWatch(handle);
    }
}
