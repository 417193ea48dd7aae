/*
 * Pairs an AltimeterRepository with a DeviceSession; both fields are final and set once, in the
 * constructor.
 */
package app.sync;

import app.device.DeviceSession;

public final class SessionHolder {
    public final AltimeterRepository repository;
    public final DeviceSession device;

    public SessionHolder(AltimeterRepository repository, DeviceSession device) {
        this.repository = repository;
        this.device = device;
    }
}
