/*
 * Builds one FakeUserInterfaceDataWatch from the given device manager when constructed, and keeps
 * it in the final store field.
 */
package app.watch.settings;

import app.device.IndexedFlowWrapper;
import app.viewmodel.coroutines.FakeUserInterfaceDataWatch;

public final class WatchHolder {

    public final FakeUserInterfaceDataWatch store;

    public WatchHolder(IndexedFlowWrapper deviceManager) {
        this.store = new FakeUserInterfaceDataWatch(deviceManager);
    }
}
