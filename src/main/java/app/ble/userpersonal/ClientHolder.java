/*
 * Wraps a single UserPersonalDefaults, built from the given IndexedFlowWrapper, and exposes it
 * through the final client field.
 */
package app.ble.userpersonal;

import app.device.IndexedFlowWrapper;

import app.viewmodel.coroutines.UserPersonalDefaults;

public final class ClientHolder {
    public final UserPersonalDefaults client;

    public ClientHolder(IndexedFlowWrapper indexedFlowWrapper) {
        this.client = new UserPersonalDefaults(indexedFlowWrapper);
    }
}
