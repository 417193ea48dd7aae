/*
 * Holds one FakeUiDataFlows, built in the constructor from the given IndexedFlowWrapper and never
 * replaced.
 */
package app.watch.flow;

import app.device.IndexedFlowWrapper;
import app.viewmodel.coroutines.FakeUiDataFlows;

public final class ServiceHolder {
    public final FakeUiDataFlows api;

    public ServiceHolder(IndexedFlowWrapper wrapper) {
        api = new FakeUiDataFlows(wrapper);
    }
}
