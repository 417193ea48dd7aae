/*
 * Keeps one final reference to a WatchGattServerManager, set at construction.
 */
package app.ble;

public final class GattCallbackHolder
{
    public final WatchGattServerManager manager;

    public GattCallbackHolder(final WatchGattServerManager manager) {
        this.manager = manager;
    }
}
