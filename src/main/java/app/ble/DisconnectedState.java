/*
 * Disconnected member of ConnectionState that carries the library's DisconnectionReason.
 */
package app.ble;

import com.fenbetia.blelibwrapper.manager.BleManager.DisconnectionReason;

public final class DisconnectedState extends ConnectionState
{
    public final DisconnectionReason reason;

    public DisconnectedState(final DisconnectionReason reason) {
        dl.b_2.m(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(final Object o) {
        // Two instances are equal only when they hold the same reason object, which matches
        // hashCode delegating to the reason.
        return this == o || (o instanceof DisconnectedState && this.reason == ((DisconnectedState)o).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Disconnected(reason=" + this.reason + ")";
    }
}
