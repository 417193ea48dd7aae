package app.bluetooth;

/**
 * A set of GATT service and characteristic UUIDs that describes one kind of watch.
 */
public interface BleProfile {
}
