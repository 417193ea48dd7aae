/*
 * Creates one FakePowerDataWatch from the given IndexedFlowWrapper callback and exposes it as
 * service.
 */
package flow.continuation;

import app.device.IndexedFlowWrapper;

import app.viewmodel.coroutines.FakePowerDataWatch;

public final class ConnectionHolder {
    public final FakePowerDataWatch service;

    public ConnectionHolder(IndexedFlowWrapper flowCallback) {
        service = new FakePowerDataWatch(flowCallback);
    }
}
