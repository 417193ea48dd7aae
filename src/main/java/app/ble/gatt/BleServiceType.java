package app.ble.gatt;

/**
 * Kind of a GATT service the app talks to: a service on the watch (client side, see
 * BleClientServiceType) or one the phone's own GATT server offers (see BleServerServiceType).
 */
public interface BleServiceType {
}
